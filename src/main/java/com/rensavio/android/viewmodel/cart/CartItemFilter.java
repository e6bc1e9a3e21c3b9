/*
 * Rx predicate that passes only ItemShoppingCartVModel instances, letting changeChooseState skip
 * other row types in the adapter data, such as activity labels, before casting.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

class CartItemFilter implements Func1<BaseViewModel, Boolean> {
    final CartViewModel cartViewModel;

    CartItemFilter(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
    }

    public Boolean isCartItem(BaseViewModel viewModel) {
        // instanceof alone already yields false for null, so null elements are dropped either way.
        return viewModel != null && viewModel instanceof ItemShoppingCartVModel;
    }

    @Override
    public Boolean call(BaseViewModel viewModel) {
        return isCartItem(viewModel);
    }
}
