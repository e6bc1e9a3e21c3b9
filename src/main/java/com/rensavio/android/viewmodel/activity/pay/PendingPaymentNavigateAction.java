/*
 * Action for the chooser's exit dialog: it opens the pending-payment order list, then finishes the
 * chooser so back does not return to it.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.view.activity.mine.PendingPaymentActivity;

import rx.functions.Action0;

/**
 * 跳转到“待付款订单”
 */
class PendingPaymentNavigateAction implements Action0 {
    final ChoosePayModeViewModel owner;

    PendingPaymentNavigateAction(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.getContext().startActivity(PendingPaymentActivity.createIntent(owner.getContext()));
        owner.getView().getActivity().finish();
    }
}
