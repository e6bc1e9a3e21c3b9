/*
 * Runs 200 ms after the fly animation ends: it closes the attribute dialog if it is showing, then
 * adds the request's number to the cart badge.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.params.CartsParam;

class CartUpdateRunnable implements Runnable {
    final ProductDetailsViewModel owner;
    final CartsParam param;

    CartUpdateRunnable(ProductDetailsViewModel productDetailsViewModel, CartsParam param) {
        owner = productDetailsViewModel;
        this.param = param;
    }

    @Override
    public void run() {
        // The null checks cover a dialog not yet created and a header not yet built.
        if (owner.cartDialog != null && owner.cartDialog.isShowing()) {
            owner.cartDialog.dismiss();
        }
        if (owner.cartBadgeViewModel != null) {
            owner.cartBadgeViewModel.addCount(param.getNumber());
        }
    }
}
