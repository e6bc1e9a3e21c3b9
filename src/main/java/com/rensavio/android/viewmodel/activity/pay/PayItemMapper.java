/*
 * Casts items to pay rows; it must stay after PayItemFilter in the stream, since any other item
 * type would throw ClassCastException here.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

/**
 * 转换为支付方式项
 */
class PayItemMapper implements Func1<BaseViewModel, PayWayViewModel> {
    final ChoosePayModeViewModel owner;

    PayItemMapper(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public PayWayViewModel call(BaseViewModel obj) {
        return (PayWayViewModel) obj;
    }
}
