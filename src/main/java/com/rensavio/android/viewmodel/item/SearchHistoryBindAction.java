/*
 * Rx action that attaches each history child view model to the parent's flexbox through
 * ViewModelHelper, in the order the stream emits them, so the chips follow the history list order.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class SearchHistoryBindAction implements Action1<SearchHistoryChildViewModel> {
    final SearchHistoryViewModel viewModel;

    SearchHistoryBindAction(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void bindChild(SearchHistoryChildViewModel it) {
        ViewModelHelper.bind(viewModel.getView().getBinding().flexbox, viewModel, it);
    }

    @Override
    public void call(SearchHistoryChildViewModel searchHistoryChildViewModel) {
        bindChild(searchHistoryChildViewModel);
    }
}
