/*
 * Gives each grid position its column span: category item cells take one column, and every other
 * row, such as a header, takes the full spanCount.
 */
package com.rensavio.android.viewmodel.item;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rensavio.android.R;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final CategoryListViewModel owner;

    GridSpanSizeLookup(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView recyclerView = owner.getRecyclerView();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A view type equal to the item layout id marks a category cell; with spanCount 3, a
        // header returns 3 and an item returns 1.
        int viewType = adapter.getItemViewType(position);
        return viewType == R.layout.item_classification_view_model ? 1 : owner.spanCount;
    }
}
