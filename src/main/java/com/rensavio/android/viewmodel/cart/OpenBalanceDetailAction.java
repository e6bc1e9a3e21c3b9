/*
 * RxJava click action that builds the balance details intent and starts it.
 */
package com.rensavio.android.viewmodel.cart;

import android.content.Context;
import android.view.View;

import com.rensavio.android.view.activity.BalanceDetailActivity;

import rx.functions.Action1;

/**
 * Opens the balance details screen from the clicked view's context.
 */
class OpenBalanceDetailAction implements Action1<View> {
    final MineViewModel host;

    OpenBalanceDetailAction(MineViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        // It uses the clicked view's own context, so the action works wherever the view is
        // attached without holding an activity.
        Context context = view.getContext();
        context.startActivity(BalanceDetailActivity.newIntent(context));
    }
}
