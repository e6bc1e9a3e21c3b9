/*
 * Drops a null payment payload from the pay request stream, so startPay is reached only with a
 * non-null entity.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.entity.PayEntity;

import rx.functions.Func1;

/**
 * 过滤非空Observable
 * PayEntity是否为空
 */
class NonNullPayEntityFilter implements Func1<PayEntity, Boolean> {
    final ChoosePayModeViewModel owner;

    NonNullPayEntityFilter(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PayEntity payEntity) {
        return payEntity != null;
    }
}
