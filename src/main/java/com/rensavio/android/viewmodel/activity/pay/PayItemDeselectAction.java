/*
 * Last step of the selection stream: clears the selected flag on each pay row other than the
 * tapped one.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

import rx.functions.Action1;

/**
 * 取消选中其他支付项
 */
class PayItemDeselectAction implements Action1<PayWayViewModel> {
    final ChoosePayModeViewModel owner;

    PayItemDeselectAction(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(PayWayViewModel vm) {
        vm.setSelected(false);
    }
}
