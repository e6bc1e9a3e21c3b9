/*
 * For each emitted event it ignores the value and reloads the user through MineViewModel.loadUser
 * with refresh set to false.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action1;

class ReloadUserAction implements Action1<Object>{
    final MineViewModel viewModel;

    ReloadUserAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object t) {
        viewModel.loadUser(false);
    }
}
