/*
 * Puts bottomSpacing under every RecyclerView item and topSpacing above the first one only.
 */
package com.rensavio.android.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderSpacingDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing = 0;
    private int topSpacing = 0;

    /**
     * Uses one value for both the first item's top gap and every item's bottom gap.
     */
    public HeaderSpacingDecoration(int spacing) {
        bottomSpacing = spacing;
        topSpacing = spacing;
    }

    /**
     * Note the order: bottom comes first, then top.
     */
    public HeaderSpacingDecoration(int bottomSpacing, int topSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Position 0 is the first laid-out item, and the others get no top offset, so the gap
        // between two items is bottomSpacing alone.
        if (position == 0) {
            outRect.top = topSpacing;
            outRect.bottom = bottomSpacing;
        } else {
            outRect.bottom = bottomSpacing;
        }
    }
}
