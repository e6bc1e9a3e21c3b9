// Stand-in for Android-PickerView's OptionsPickerView (readable and ProGuard names): a dialog with three linked single-choice lists.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lists are read when the dialog is shown (setPicker may run on any thread).
 * Column 2 lists the entries of column 1's pick, column 3 those of the first two picks. Submit calls the
 * listener with the picked indices (-1 for an empty column) and closes; cancel only closes. Items show
 * {@link com.bigkoo.pickerview.c.a#getPickerViewText()} when they have it, else {@code toString()}.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int cancelColor = Color.BLACK;
        private String cancelText = "Cancel";
        private int submitColor = Color.BLACK;
        private String submitText = "OK";
        private int textSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder b(int cancelColor) {
            return setCancelColor(cancelColor);
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder b(String cancelText) {
            return setCancelText(cancelText);
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder a(int submitColor) {
            return setSubmitColor(submitColor);
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder a(String submitText) {
            return setSubmitText(submitText);
        }

        /** Text size in sp. */
        public Builder c(int textSize) {
            // The size is stored but never applied to the list items, unlike the library, which
            // uses it for the picker's content text.
            this.textSize = textSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }

        public OptionsPickerView a() {
            return build();
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final ListView[] columns = new ListView[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] picked = new int[3];

    /**
     * Unlike the library, which draws scrolling wheel views, this stub builds a plain dialog of
     * three ListViews under a cancel/submit bar and docks it to the bottom of the window.
     */
    OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(builder.cancelText, builder.cancelColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(builder.submitText, builder.submitColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                builder.listener.onOptionsSelect(picked[0], picked[1], picked[2], v);
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout lists = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new ListView(context);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    picked[column] = position;
                    for (int next = column + 1; next < 3; next++)
                        picked[next] = 0;
                    refresh();
                }
            });
            lists.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(lists);
        dialog.setContentView(root);
        if (dialog.getWindow() != null)
            dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        button.setOnClickListener(listener);
        return button;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        picked[0] = picked[1] = picked[2] = 0;
    }

    public void a(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        setPicker(options1, options2, options3);
    }

    /** Selects the given indices. */
    public void a(int option1, int option2, int option3) {
        picked[0] = option1;
        picked[1] = option2;
        picked[2] = option3;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public boolean f() {
        return isShowing();
    }

    public void show() {
        refresh();
        dialog.show();
    }

    public void e() {
        show();
    }

    /** Fills the columns for the current picks; a pick outside its column becomes 0, or -1 when it is empty. */
    private void refresh() {
        fill(0, options1);
        List<T> second = picked[0] >= 0 && options2 != null && picked[0] < options2.size() ? options2.get(picked[0]) : null;
        List<List<T>> thirdGroup = picked[0] >= 0 && options3 != null && picked[0] < options3.size() ? options3.get(picked[0]) : null;
        fill(1, second);
        fill(2, thirdGroup != null && picked[1] >= 0 && picked[1] < thirdGroup.size() ? thirdGroup.get(picked[1]) : null);
    }

    private void fill(int column, List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null)
            for (T item : items)
                texts.add(item instanceof com.bigkoo.pickerview.c.a
                        ? ((com.bigkoo.pickerview.c.a) item).getPickerViewText() : String.valueOf(item));
        if (texts.isEmpty())
            picked[column] = -1;
        else if (picked[column] < 0 || picked[column] >= texts.size())
            picked[column] = 0;
        columns[column].setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_single_choice, texts));
        if (picked[column] >= 0)
            columns[column].setItemChecked(picked[column], true);
    }
}
