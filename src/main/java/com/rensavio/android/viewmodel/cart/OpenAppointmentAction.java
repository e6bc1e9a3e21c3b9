/*
 * Click handler that opens the appointment screen, building the intent from the clicked view's
 * context rather than from the host view model.
 */
package com.rensavio.android.viewmodel.cart;

import android.content.Context;
import android.view.View;

import com.rensavio.android.view.activity.mine.AppointmentActivity;

import rx.functions.Action1;

class OpenAppointmentAction implements Action1<View> {
    final MineViewModel host;

    OpenAppointmentAction(MineViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        Context context = view.getContext();
        context.startActivity(AppointmentActivity.newIntent(context));
    }
}
