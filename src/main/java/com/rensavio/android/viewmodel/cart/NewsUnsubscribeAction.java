/*
 * Runs when the news-type subscription ends. If the view model is still attached, it hides the
 * loading view. It then shows the error view with retry when the pager has no pages, and hides it
 * otherwise.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import rx.functions.Action0;

class NewsUnsubscribeAction implements Action0{
    final NewsTypeViewModel viewModel;

    NewsUnsubscribeAction(NewsTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (!viewModel.isAttach()) {
            return;
        }
        viewModel.getView().getBinding().loadingView.setVisibility(View.GONE);
        if (viewModel.pagerAdapter.getCount() == 0) {
            viewModel.showEmpty();
            viewModel.getView().getBinding().llEmpty.setVisibility(View.VISIBLE);
        } else {
            viewModel.getView().getBinding().llEmpty.setVisibility(View.GONE);
        }
    }
}
