/*
 * Keeps only pay rows from the adapter items, dropping the amount and spacer rows, so the cast in
 * PayItemMapper cannot fail.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

/**
 * 过滤出支付方式项
 */
class PayItemFilter implements Func1<BaseViewModel, Boolean> {
    final ChoosePayModeViewModel owner;

    PayItemFilter(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(BaseViewModel vm) {
        return vm != null && vm instanceof PayWayViewModel;
    }
}
