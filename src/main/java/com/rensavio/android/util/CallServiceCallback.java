/*
 * Button callback for the service phone dialog that runs the given action on click; a null action
 * makes the click do nothing.
 */
package com.rensavio.android.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action0;

final class CallServiceCallback implements MaterialDialog.SingleButtonCallback {
    final Action0 action;


    CallServiceCallback(Action0 action) {
        this.action = action;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (action != null) {
            action.call();
        }
    }
}
