/*
 * Retry handler returned by getRetryClick. It hides the network-error area, shows the loading
 * view, then schedules a delayed refresh. Loading is shown first because onRefresh stops the swipe
 * spinner when the loading view is visible.
 */
package io.galvafen.recycler;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final RecyclerRefreshViewModel viewModel;

    RetryClickListener(RecyclerRefreshViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.getNetWorkErrorContainer().setVisibility(View.GONE);
        viewModel.getLoadingView().setVisibility(View.VISIBLE);
        viewModel.onDelayRefreshData();
    }
}
