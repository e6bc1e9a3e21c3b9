/*
 * Appends the rows for one order to a list of view models: a header, then the order's product
 * rows, then a footer wired to the confirm and cancel callbacks. The list belongs to the caller
 * and is changed in place. Calling this once per order therefore builds one flat list, in call
 * order.
 */
package com.rensavio.android.util;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.viewmodel.item.OrderBottomViewModel;
import com.rensavio.android.viewmodel.item.OrderHeaderViewModel;
import com.rensavio.android.viewmodel.item.OrderProductViewModel;

import java.util.List;

import rx.functions.Action1;

final class AddOrderItemsAction implements Action1<List<OrderProductViewModel>> {

    /**
     * A raw list, so that header, product and footer view models of different types can share it.
     */
    final List items;
    final OrderEntity order;
    final MaterialDialog.SingleButtonCallback callback;
    final Action1 action;

    AddOrderItemsAction(List items,
                        OrderEntity order,
                        MaterialDialog.SingleButtonCallback callback,
                        Action1 action) {
        this.items = items;
        this.order = order;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void call(List<OrderProductViewModel> orderProductViewModels) {
        // Adding the header first keeps this order's product rows grouped between its own header
        // and footer.
        items.add(new OrderHeaderViewModel(order));
        items.addAll(orderProductViewModels);
        items.add(new OrderBottomViewModel(order)
                .setConfirmCallback(callback)
                .setCancelCallback(action));
    }
}
