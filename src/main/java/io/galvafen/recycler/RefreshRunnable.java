/*
 * Posted by onDelayRefreshData to call onRefresh on the view model once the delay passes. It holds
 * a direct reference to the view model until then.
 */
package io.galvafen.recycler;

class RefreshRunnable implements Runnable {
    final RecyclerRefreshViewModel viewModel;

    RefreshRunnable(RecyclerRefreshViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.onRefresh();
    }
}
