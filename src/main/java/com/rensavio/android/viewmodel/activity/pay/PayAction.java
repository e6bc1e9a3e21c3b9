/*
 * Confirm-payment button action; it starts the pay request with whichever pay type is currently
 * selected.
 */
package com.rensavio.android.viewmodel.activity.pay;

import rx.functions.Action0;

/**
 * 请求支付
 */
class PayAction implements Action0 {
    final ChoosePayModeViewModel owner;

    PayAction(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.requestPay();
    }
}
