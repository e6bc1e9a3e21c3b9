/*
 * Delayed task that finishes the activity hosting ShippingNumberViewModel. It reaches that
 * activity through the ShippingSuccessAction that scheduled it.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;


class FinishActivityTask implements Runnable {
    final ShippingSuccessAction owner;

    FinishActivityTask(ShippingSuccessAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Activity) owner.owner.getContext()).finish();
    }
}
