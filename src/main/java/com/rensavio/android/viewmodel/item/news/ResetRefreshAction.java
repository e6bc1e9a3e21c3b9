/*
 * Runs when a video load subscription unsubscribes and sets needsRefresh back to true, so the next
 * trigger emission may load again.
 */
package com.rensavio.android.viewmodel.item.news;

import rx.functions.Action0;

class ResetRefreshAction implements Action0 {
    final VideoListViewModel viewModel;

    ResetRefreshAction(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.needsRefresh = true;
    }
}
