/*
 * Casts each generic view model in an Rx stream to a shopping cart item;
 * CartViewModel.changeChooseState runs it directly after CartItemFilter.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

class BaseToCartItemFunc implements Func1<BaseViewModel, ItemShoppingCartVModel> {
    final CartViewModel cartViewModel;

    BaseToCartItemFunc(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
    }

    public ItemShoppingCartVModel toCartItem(BaseViewModel viewModel) {
        // A non-null element of another type would throw ClassCastException here, which is why
        // CartItemFilter must run first in the chain.
        return (ItemShoppingCartVModel) viewModel;
    }

    @Override
    public ItemShoppingCartVModel call(BaseViewModel viewModel) {
        return toCartItem(viewModel);
    }
}
