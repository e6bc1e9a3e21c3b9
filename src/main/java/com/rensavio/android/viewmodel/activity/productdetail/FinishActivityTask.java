package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;

import io.galvafen.library.rx.bus.RxBus;

class FinishActivityTask implements Runnable {
    final ShippingSuccessAction owner;

    FinishActivityTask(ShippingSuccessAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Sends the order number to listeners before finishing the activity.
        RxBus.getDefault().send(owner.owner.orderSn, "order_comment_event");
        ((Activity) owner.owner.getContext()).finish();
    }
}
