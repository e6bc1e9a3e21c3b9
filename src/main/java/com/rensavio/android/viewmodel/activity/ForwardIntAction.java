/*
 * Unboxes each emitted Integer and passes it to the home view model's onLogout. A null emission
 * would throw at intValue.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action1;

class ForwardIntAction implements Action1 {
    final HomeViewModel viewModel;

    ForwardIntAction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void acceptValue(Integer value) {
        viewModel.onLogout(value.intValue());
    }

    @Override
    public void call(Object o) {
        acceptValue((Integer) o);
    }
}
