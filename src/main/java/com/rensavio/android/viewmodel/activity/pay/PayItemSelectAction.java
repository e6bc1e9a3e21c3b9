/*
 * Runs when a pay row is tapped: it first stores the row's pay type on the owner for the next pay
 * request, then updates which rows show as selected.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

import rx.functions.Action1;

/**
 * 选择支付类型
 */
class PayItemSelectAction implements Action1 {
    final ChoosePayModeViewModel owner;

    PayItemSelectAction(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object view) {
        PayWayViewModel payWay = (PayWayViewModel) view;
        //支付类型
        owner.payType = payWay.getPayWayType();
        owner.selectPayItem(payWay);
    }
}
