/*
 * Click handler that opens the QR code screen, building the intent from the clicked view's context
 * rather than from the host view model.
 */
package com.rensavio.android.viewmodel.cart;

import android.content.Context;
import android.view.View;

import com.rensavio.android.view.activity.mine.MyQrCodeActivity;

import rx.functions.Action1;

class OpenQrCodeAction implements Action1<View> {
    final MineViewModel host;

    OpenQrCodeAction(MineViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        Context context = view.getContext();
        context.startActivity(MyQrCodeActivity.createIntent(context));
    }
}
