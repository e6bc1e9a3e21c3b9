/*
 * Forwards a tap on the header back arrow to the owning view model's handleBack, which either
 * closes the page or asks first.
 */
package com.rensavio.android.viewmodel.activity.pay;

import android.view.View;

import rx.functions.Action1;

/**
 * 点击 - 返回按钮
 */
class BackClickListener implements Action1<View> {
    final ChoosePayModeViewModel owner;

    BackClickListener(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(View view) {
        owner.handleBack();
    }
}
