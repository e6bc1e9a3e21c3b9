/*
 * Runs when the results page's order load completes and toggles the empty view after the result
 * row is shown.
 */
package com.rensavio.android.viewmodel.activity.pay;

import rx.functions.Action0;

/**
 * 空视图展示
 */
class PayResultsEmptyViewAction implements Action0 {
    final PayResultsViewModel owner;

    PayResultsEmptyViewAction(PayResultsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
