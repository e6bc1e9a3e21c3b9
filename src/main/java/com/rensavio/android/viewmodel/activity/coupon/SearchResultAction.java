/*
 * Callback given to the history save for one query. It puts the query text into the search bar,
 * hides the history panel and has the product list apply the query.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import rx.functions.Action0;

class SearchResultAction implements Action0 {
    final String query;
    final SearchQueryAction parent;

    SearchResultAction(SearchQueryAction parent, String query) {

        this.parent = parent;
        this.query = query;
    }

    @Override
    public void call() {
        parent.viewModel.searchBar.getKeyword().set(query);
        parent.viewModel.setLoadingVisible(false);
        parent.viewModel.performSearch(query);
    }
}
