/*
 * Handles a keyword submitted from the search bar or the history panel. It hides the keyboard and
 * saves the query to history.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import io.galvafen.utils.util.Systems;

import rx.functions.Action1;

class SearchQueryAction implements Action1<String> {
    final SearchProductViewModel viewModel;

    SearchQueryAction(SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String keyword) {
        onQuerySubmit(keyword);
    }


    public void onQuerySubmit(String query) {
        if (viewModel.isAttach()) {
            Systems.hideKeyboard(viewModel.getRootView());
            // The search itself runs only from the SearchResultAction handed to saveHistory, so it
            // depends on that callback being invoked.
            viewModel.prefs.saveHistory(query, new SearchResultAction(this, query));
        }
    }
}
