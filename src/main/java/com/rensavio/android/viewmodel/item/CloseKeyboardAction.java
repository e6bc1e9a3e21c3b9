/*
 * Reacts to any event value by asking the screening list to drop focus from its price inputs; the
 * event payload itself is ignored.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class CloseKeyboardAction implements Action1<Object> {
    final ScreeningListViewModel viewModel;

    CloseKeyboardAction(ScreeningListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.refreshHeader();
    }
}
