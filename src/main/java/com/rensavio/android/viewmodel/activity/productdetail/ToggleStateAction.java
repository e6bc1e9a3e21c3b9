/*
 * Callback that opens the cart dialog of ProductDetailsViewModel with the emitted Boolean, once
 * the login check passes and product details are loaded.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.util.CommonUtils;

import rx.functions.Action1;

class ToggleStateAction implements Action1 {
    final ProductDetailsViewModel owner;

    ToggleStateAction(ProductDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object value) {
        applyState((Boolean) value);
    }

    public void applyState(Boolean value) {
        // Skipped when CommonUtils.requireLogin returns true or productDetail is still null. The
        // value is cast to Boolean, so any other emitted type throws ClassCastException.
        if (!CommonUtils.requireLogin(owner.getContext()) && owner.productDetail != null) {
            owner.showCartDialog(value);
        }
    }
}
