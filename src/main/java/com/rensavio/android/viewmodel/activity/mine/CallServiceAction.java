/*
 * Builds an ACTION_CALL intent for the cached service phone and hands it to the view model, which
 * checks the CALL_PHONE permission before dialing.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.content.Intent;
import android.net.Uri;

import rx.functions.Action0;

class CallServiceAction implements Action0 {
    final SettingViewModel viewModel;

    CallServiceAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Uri uri = Uri.parse("tel:" + viewModel.servicePhone);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        viewModel.callContactService(intent);
    }
}
