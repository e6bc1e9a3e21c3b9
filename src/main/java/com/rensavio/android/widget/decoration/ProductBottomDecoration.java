/*
 * Adds bottomSpacing below each item whose view type is R.layout.item_common_product and gives no
 * offset to any other item.
 */
package com.rensavio.android.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rensavio.android.R;

public class ProductBottomDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 0;
    private int bottomSpacing = 0;

    /**
     * Arguments are (bottomSpacing, spanCount), the reverse of the field order.
     */
    public ProductBottomDecoration(int bottomSpacing, int spanCount) {
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Checking position against getItemCount first keeps getItemViewType within the adapter's
        // range, and the adapter must be set.
        if (position < parent.getAdapter().getItemCount() &&
                parent.getAdapter().getItemViewType(position) == R.layout.item_common_product) {
            outRect.bottom = bottomSpacing;
        }
    }
}
