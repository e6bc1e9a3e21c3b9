/*
 * Click action that opens the pay-mode choice screen for the stored token. It builds and starts
 * the intent from the clicked view's context; call only forwards to onClick.
 */
package com.rensavio.android.util;

import android.view.View;

import com.rensavio.android.view.activity.pay.ChoosePayModeActivity;

import rx.functions.Action1;

final class ChoosePayModeClick implements Action1<View> {

    final String token;

    ChoosePayModeClick(String token) {
        this.token = token;
    }

    @Override
    public void call(View view) {
        onClick(view);
    }

    public void onClick(View v) {
        v.getContext().startActivity(ChoosePayModeActivity.newIntent(v.getContext(), token));
    }
}
