/*
 * For each emitted event it ignores the payload and rebuilds the mine screen menu through
 * MineViewModel.rebuildMenu.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action1;

class OrderStatusEventAction implements Action1<Object>{
    final MineViewModel viewModel;

    OrderStatusEventAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object t) {
        viewModel.rebuildMenu();
    }
}
