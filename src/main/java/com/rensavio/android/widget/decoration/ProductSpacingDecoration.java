/*
 * Spaces VideoItemViewModel items, using the model's own getPosition() to pick which side gets the
 * full itemSpacing. It zeroes the offsets of all other items and fills the list background white.
 */
package com.rensavio.android.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.news.VideoItemViewModel;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;

public class ProductSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is read from R.dimen.dp_10 at construction, so AppContext must already be available.
     */
    private int itemSpacing = AppContext.getApp().getResources().getDimensionPixelOffset(R.dimen.dp_10);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        ViewModelAdapter adapter = ((ViewModelAdapter) parent.getAdapter());
        if (position < adapter.size() && adapter.get(position) instanceof VideoItemViewModel) {
            // With itemSpacing 20, getPosition() 0 gives (20,0,5,20) and any other value gives
            // (5,0,20,20), so where two such items meet they leave a 10px gap.
            if (((VideoItemViewModel) adapter.get(position)).getPosition() == 0) {
                outRect.set(itemSpacing, 0, itemSpacing / 4, itemSpacing);
            } else {
                outRect.set(itemSpacing / 4, 0, itemSpacing, itemSpacing);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // This is drawn before the item views, so the white shows only in the gaps and in
        // uncovered space.
        c.drawColor(Color.WHITE);
    }
}
