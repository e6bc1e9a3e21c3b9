/*
 * Handles a cart_update_event from the RxBus: when the sender is anything other than this cart
 * view model, it shows a loading dialog and reloads the cart.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.R;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action1;

class CartUpdateAction implements Action1<Object> {
    final CartViewModel cartViewModel;

    CartUpdateAction(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
    }

    @Override
    public void call(Object viewName) {
        // Reference comparison with the page itself: loadCartData and deleteSelectedCarts send the
        // cart view model as payload, so the page ignores its own broadcasts.
        if (viewName != cartViewModel) {
            LoadingHelper.showMaterLoading(cartViewModel.getContext(), cartViewModel.getStrings(R.string.hint_Loading));
            cartViewModel.onRefresh();
        }
    }
}
