/*
 * Error callback of the shipping number submission. It toggles the submit button's selected state
 * again, reversing the toggle SubmitShippingAction made on click.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import rx.functions.Action1;

class ShippingErrorAction implements Action1 {
    final ShippingNumberViewModel owner;

    ShippingErrorAction(ShippingNumberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object throwable) {
        hideLoadingOnError((Throwable) throwable);
    }

    public void hideLoadingOnError(Throwable throwable) {
        owner.submitButton.toggleSelected();
    }
}
