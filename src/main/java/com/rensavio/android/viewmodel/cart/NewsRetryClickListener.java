/*
 * Retry handler for the news error view: a click reruns NewsTypeViewModel.loadNewsType, which
 * shows the loading view again.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

class NewsRetryClickListener implements View.OnClickListener{
    final NewsTypeViewModel viewModel;

    NewsRetryClickListener(NewsTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.loadNewsType();
    }
}
