/*
 * Runs when the order-detail load completes and toggles the owning pay-mode view model's empty
 * view to match the loaded list.
 */
package com.rensavio.android.viewmodel.activity.pay;

import rx.functions.Action0;

/**
 * 空页面展示
 */
class ChoosePayModeEmptyViewAction implements Action0 {
    final ChoosePayModeViewModel owner;

    ChoosePayModeEmptyViewAction(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
