/*
 * Rx action that removes all child views from the history flexbox; it runs on subscribe, so each
 * rebind starts from an empty container.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearHistoryViewsAction implements Action0 {
    final SearchHistoryViewModel viewModel;

    ClearHistoryViewsAction(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getView().getBinding().flexbox.removeAllViews();
    }
}
