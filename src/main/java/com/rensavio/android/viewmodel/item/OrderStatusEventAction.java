/*
 * Bus event handler that ignores the payload and asks MineOrdersViewModel to fetch its order
 * counts again.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class OrderStatusEventAction implements Action1<Object> {
    final MineOrdersViewModel viewModel;

    OrderStatusEventAction(MineOrdersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.fetchOrderStatus();
    }
}
