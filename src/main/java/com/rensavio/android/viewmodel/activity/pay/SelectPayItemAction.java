/*
 * Runs when the selection stream subscribes, before any item is checked, and marks the tapped pay
 * row selected while later steps clear the others.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

import rx.functions.Action0;

/**
 * 选择支付项操作
 */
class SelectPayItemAction implements Action0 {
    final ChoosePayModeViewModel owner;
    final PayWayViewModel item;

    SelectPayItemAction(ChoosePayModeViewModel owner, PayWayViewModel item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void call() {
        item.setSelected(true);
    }
}
