/*
 * Wraps each CartEntity in a new ItemSubmitOrderProductDetailVModel, one item per entity, for
 * display as a product detail row on the order-submit screen.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.CartEntity;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderProductDetailVModel;

import rx.functions.Func1;

class CartEntityToViewModelFunc implements Func1<CartEntity, ItemSubmitOrderProductDetailVModel> {
    final SubmitOrderViewModel viewModel;

    CartEntityToViewModelFunc(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ItemSubmitOrderProductDetailVModel call(CartEntity cartEntity) {
        return new ItemSubmitOrderProductDetailVModel(cartEntity);
    }
}
