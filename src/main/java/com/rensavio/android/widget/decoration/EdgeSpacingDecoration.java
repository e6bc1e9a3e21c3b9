/*
 * Adds spacing around RecyclerView items: leftSpacing before the first item and after every item,
 * and bottomSpacing under each item.
 */
package com.rensavio.android.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private int leftSpacing = 0;
    private int bottomSpacing = 0;

    public EdgeSpacingDecoration(int leftSpacing, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Only position 0 gets a left offset, so with leftSpacing 10 both ends and every gap
        // between items are 10px rather than 20px.
        if (position == 0) {
            outRect.left = leftSpacing;
        }
        outRect.right = leftSpacing;
        outRect.bottom = bottomSpacing;
    }
}
