/*
 * Action for the results page's continue-pay footer: it reopens the pay-mode chooser for the same
 * order, then finishes the results activity so back does not return to it.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.view.activity.pay.ChoosePayModeActivity;

import rx.functions.Action0;

/**
 * 跳转到“立即支付”
 */
class ChoosePayModeNavigateAction implements Action0 {
    final PayResultsViewModel owner;

    ChoosePayModeNavigateAction(PayResultsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.getContext().startActivity(ChoosePayModeActivity.newIntent(owner.getContext(), owner.orderId));
        owner.getView().getActivity().finish();
    }
}
