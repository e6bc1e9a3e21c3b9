/*
 * Scroll listener that RecyclerRefreshViewModel adds when isAddRecyclerScrollListener is true. It
 * keeps pull-to-refresh enabled only while the first attached child is not scrolled above the top
 * edge.
 */
package io.galvafen.recycler;

import android.support.v7.widget.RecyclerView;

/**
 * 仅在列表第一项顶部可见时允许下拉刷新
 */
class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerRefreshViewModel viewModel;

    RecyclerScrollListener(RecyclerRefreshViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A null or childless list counts as top 0, so refresh stays enabled. For example, a first
        // child at top -40 disables refresh, and one at 0 enables it.
        int top = recyclerView == null || recyclerView.getChildCount() == 0 ?
                0 :
                recyclerView.getChildAt(0).getTop();

        viewModel.getSwipeRefreshLayout().setEnabled(top >= 0);

    }
}
