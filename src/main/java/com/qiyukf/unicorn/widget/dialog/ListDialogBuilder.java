/*
 * Builds a dialog whose content area holds a vertical list in which each item is preceded by a
 * divider. addItems rebuilds the list and wires the clicks. updateBackgrounds picks each item's
 * background from its position and from whether either action button is visible, toggles the
 * divider above the first item, then defers to the parent builder. updateBackgrounds reads
 * firstDivider, which only addItems sets, so items must be added first.
 */
package com.qiyukf.unicorn.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.util.ui.ScreenUtil;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a dialog whose content is a list of clickable items.
 */
final class ListDialogBuilder extends DialogBuilder<ListDialogBuilder> {
    private LinearLayout itemContainer;
    private View firstDivider;

    public ListDialogBuilder(Context context) {
        super(context);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        itemContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        // 内容容器一次只会有一个子布局
        dialog.contentContainer.removeAllViews();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.contentContainer.addView(itemContainer, -1, -2);
    }

    /**
     * True if at least one of the two dialog buttons is visible; it is checked on each call, so it
     * reflects the button state at the time updateBackgrounds runs.
     */
    private boolean hasVisibleActions() {
        return (dialog.negativeButton.getVisibility() == View.VISIBLE) || (dialog.positiveButton.getVisibility() == View.VISIBLE);
    }

    public final ListDialogBuilder addItems(CharSequence[] items) {
        // Replaces any earlier items; the children end up alternating divider, item, divider,
        // item.
        itemContainer.removeAllViews();

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, ScreenUtil.dpToPx(0.5f));
        TextView textView;
        View divider;
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each click listener reports the position of its own
            // item.
            final int index = i;
            divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, itemContainer, false);
            itemContainer.addView(divider, dividerParams);

            textView = (TextView) LayoutInflater.from(context).
                inflate(R.layout.ysf_dialog_content_item_list_item, itemContainer, false);
            textView.setText(items[i]);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Cancels the dialog first, then reports the index only if a listener is set.
                    dialog.cancel();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index);
                    }
                }
            });
            itemContainer.addView(textView, textParams);

            if (i == 0) {
                firstDivider = divider;
            }
        }
        return this;
    }

    @Override
    public final void updateBackgrounds() {
        // The divider above the first item shows only when an action button is visible.
        firstDivider.setVisibility(hasVisibleActions() ? View.VISIBLE : View.GONE);
        List<TextView> textViews = new ArrayList<>(itemContainer.getChildCount());
        // Gathers the TextView children in order, which gives the items without the plain divider
        // views between them.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View childAt = itemContainer.getChildAt(i);
            if (childAt instanceof TextView) {
                textViews.add((TextView) childAt);
            }
        }
        TextView tv;
        // background depends on the item's position and on whether action buttons are shown
        for (int i = 0; i < textViews.size(); i++) {
            tv = textViews.get(i);
            // Example: three items with no visible buttons get top, middle, bottom; with a visible
            // button the first becomes middle, giving middle, middle, bottom. A lone item gets
            // single without buttons and bottom with them.
            if (i == 0) {
                if (textViews.size() == 1) {
                    tv.setBackgroundResource(hasVisibleActions() ? R.drawable.ysf_dialog_item_bottom_selector :
                        R.drawable.ysf_dialog_item_single_selector);
                } else {
                    tv.setBackgroundResource(hasVisibleActions() ? R.drawable.ysf_dialog_item_middle_selector :
                        R.drawable.ysf_dialog_item_top_selector);
                }
            } else if (i == textViews.size() - 1) {
                tv.setBackgroundResource(R.drawable.ysf_dialog_item_bottom_selector);
            } else {
                tv.setBackgroundResource(R.drawable.ysf_dialog_item_middle_selector);
            }
        }

        // Runs the parent builder's own background update after the items are styled.
        super.updateBackgrounds();
    }
}
