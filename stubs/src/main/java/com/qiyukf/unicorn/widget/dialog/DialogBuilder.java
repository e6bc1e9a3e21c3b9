// Stand-in for the NetEase Qiyu (Unicorn) SDK's DialogBuilder (base of the shipped ListDialogBuilder).
package com.qiyukf.unicorn.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBuilder<T extends DialogBuilder<T>> {

    public interface OnItemClickListener {
        void onItemClick(int which);
    }

    /** A dialog with a content area above a negative and a positive button (both hidden until given text). */
    public static class UnicornDialog extends Dialog {
        public final ViewGroup contentContainer;
        public final TextView negativeButton;
        public final TextView positiveButton;

        public UnicornDialog(Context context) {
            super(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            contentContainer = new LinearLayout(context);
            ((LinearLayout) contentContainer).setOrientation(LinearLayout.VERTICAL);
            root.addView(contentContainer);
            LinearLayout buttons = new LinearLayout(context);
            negativeButton = new TextView(context);
            negativeButton.setVisibility(View.GONE);
            positiveButton = new TextView(context);
            positiveButton.setVisibility(View.GONE);
            buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            setContentView(root);
        }
    }

    protected final Context context;
    protected final UnicornDialog dialog;
    protected OnItemClickListener itemClickListener;

    public DialogBuilder(Context context) {
        this.context = context;
        this.dialog = new UnicornDialog(context);
    }

    public void updateBackgrounds() {
    }
}
