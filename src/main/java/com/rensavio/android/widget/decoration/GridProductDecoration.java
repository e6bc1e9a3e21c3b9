/*
 * Adds right and bottom spacing to items whose view type is R.layout.item_common_product and
 * leaves every other item without offsets.
 */
package com.rensavio.android.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rensavio.android.R;

import io.galvafen.utils.util.LocationUtils;

public class GridProductDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 0;
    private int spacing = 0;

    /**
     * Arguments come as (spacing, spanCount), the reverse of the field order.
     */
    public GridProductDecoration(int spacing, int spanCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // The bounds check keeps getItemViewType from being asked about a position past the
        // adapter's end, and getAdapter() must not be null.
        if (position < parent.getAdapter().getItemCount() &&
                parent.getAdapter().getItemViewType(position) == R.layout.item_common_product) {
            // Only items that LocationUtils.isLeft accepts for this spanCount get right spacing,
            // while every matched item gets bottom spacing.
            if (LocationUtils.isLeft(position, spanCount)) {
                outRect.right = spacing;
            }
            outRect.bottom = spacing;
        }
    }

}
