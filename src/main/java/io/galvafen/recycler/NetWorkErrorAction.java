/*
 * Error-path action returned by RecyclerRefreshViewModel.onNetWorkErrorAction. It first updates
 * the views through toggleNetWorkView, then calls the onNetWorkErrorHandler hook, which is empty
 * unless a subclass overrides it.
 */
package io.galvafen.recycler;

import rx.functions.Action0;

class NetWorkErrorAction implements Action0 {
    final RecyclerRefreshViewModel viewModel;

    NetWorkErrorAction(RecyclerRefreshViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toggleNetWorkView();
        viewModel.onNetWorkErrorHandler();
    }
}
