package io.galvafen.library.ui.bindingadapter.textview;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.widget.TextView;

/**
 * Binding adapters for text views.
 */
public final class BaseBindingAdapter {

    private BaseBindingAdapter() {
    }

    @BindingAdapter("fromHtml")
    public static void fromHtml(TextView textView, String html) {
        // A null value is shown as empty text.
        textView.setText(Html.fromHtml(html == null ? "" : html));
    }

    /**
     * unit is a TypedValue unit (0 = px); a null or non-positive size is ignored.
     */
    @BindingAdapter({"textSizeUnit", "textSize"})
    public static void setTextSize(TextView textView, int unit, Integer size) {
        if (size != null && size > 0) {
            textView.setTextSize(unit, size);
        }
    }

    /**
     * A Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC); null is ignored.
     */
    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView textView, Integer style) {
        if (style != null) {
            // Typeface.create keeps the current family and only changes the style. Passing the
            // style again lets TextView fake bold or italic when the family lacks it.
            textView.setTypeface(Typeface.create(textView.getTypeface(), style), style);
        }
    }

    /**
     * Limits the text length; 0 or less removes the limit.
     */
    @BindingAdapter("maxLength")
    public static void setMaxLength(TextView textView, int maxLength) {
        // Replaces every existing input filter, not only an earlier length filter.
        textView.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
    }

    /**
     * Text colour while the view is selected; 0 is ignored.
     */
    @BindingAdapter("textSelectColor")
    public static void setTextSelectColor(TextView textView, int color) {
        if (color == 0) {
            return;
        }
        // The current default colour becomes the unselected one. The empty state set comes last
        // because the first matching entry wins, and it matches any state.
        int normal = textView.getTextColors().getDefaultColor();
        textView.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{color, normal}));
    }
}
