/*
 * Passes each non-null payment payload from the pay request to startPay, which picks the alipay or
 * wechat SDK.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.entity.PayEntity;

import rx.functions.Action1;

/**
 * 支付核心操作
 */
class PayEntityConsumer implements Action1<PayEntity> {
    final ChoosePayModeViewModel owner;

    PayEntityConsumer(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(PayEntity entity) {
        owner.startPay(entity);
    }
}
