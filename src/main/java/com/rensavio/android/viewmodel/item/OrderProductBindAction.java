/*
 * Rx action that DeliveryNotificationViewModel runs for each order product. It wraps the product
 * in a selected OrderProductViewModel that carries the parent's order number, then binds it into
 * the parent's productList.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.OrderProductEntity;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class OrderProductBindAction implements Action1 {
    final DeliveryNotificationViewModel viewModel;

    OrderProductBindAction(DeliveryNotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void call(Object o) {
        bindProduct((OrderProductEntity) o);
    }

    @SuppressWarnings("unchecked")
    public void bindProduct(OrderProductEntity entity) {
        ViewModelHelper.bind(
                viewModel.getView().getBinding().productList,
                new OrderProductViewModel(entity, viewModel.orderSn).setSelected(true)
        );
    }
}
