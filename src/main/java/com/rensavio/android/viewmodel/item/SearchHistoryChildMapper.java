/*
 * Rx mapper that turns each history keyword into a child view model sharing the parent's onSelect
 * callback, so every chip reports to the same handler.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Func1;

class SearchHistoryChildMapper implements Func1<String, SearchHistoryChildViewModel> {
    final SearchHistoryViewModel viewModel;

    SearchHistoryChildMapper(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public SearchHistoryChildViewModel createChild(String it) {
        return new SearchHistoryChildViewModel(it, viewModel.onSelect);
    }

    @Override
    public SearchHistoryChildViewModel call(String s) {
        return createChild(s);
    }
}
