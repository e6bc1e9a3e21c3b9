/*
 * Runs when a video load completes, after its result was bound, and asks the list to toggle its
 * empty view.
 */
package com.rensavio.android.viewmodel.item.news;

import rx.functions.Action0;

class ToggleEmptyAction implements Action0 {
    final VideoListViewModel viewModel;

    ToggleEmptyAction(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toggleEmptyView();
    }
}
