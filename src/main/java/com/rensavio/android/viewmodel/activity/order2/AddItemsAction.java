/*
 * Appends each emitted list of order product view models to the OrderDetailViewModel's adapter in
 * one addAll call, keeping the list's order.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.OrderProductViewModel2;

import java.util.List;

import rx.functions.Action1;

class AddItemsAction implements Action1<List<OrderProductViewModel2>> {
    final OrderDetailViewModel viewModel;

    AddItemsAction(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(List<OrderProductViewModel2> models) {
        viewModel.getAdapter().addAll(models);
    }
}
