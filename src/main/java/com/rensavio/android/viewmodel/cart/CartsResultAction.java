/*
 * Finishes a delete request once the server result arrives. The result value itself is ignored:
 * the local list is updated by one of two paths, and then the totals are recomputed.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import rx.functions.Action1;

class CartsResultAction implements Action1<CartsDTO> {
    final CartViewModel viewModel;
    final boolean emptyCart;
    final ItemShoppingCartVModel model;

    CartsResultAction(CartViewModel viewModel, boolean emptyCart, ItemShoppingCartVModel model) {
        this.viewModel = viewModel;
        this.emptyCart = emptyCart;
        this.model = model;
    }

    @Override
    public void call(CartsDTO loadData) {
        // When emptyCart is true, all selected carts are removed and model is not used; otherwise
        // only the captured model is removed.
        if (emptyCart) {
            viewModel.deleteSelectedCarts();
        } else {
            viewModel.removeCartItem(model);
        }
        viewModel.updateTotals();
    }
}
