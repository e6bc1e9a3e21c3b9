/*
 * Dialog button callback that hands a stored ListParam to an Action1 on click. The cart delete
 * confirmation uses it so the confirmed action receives the parameter given when the dialog was
 * shown. A null action makes the click do nothing.
 */
package com.rensavio.android.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.entity.params.ListParam;

import rx.functions.Action1;

final class ListParamClickCallback implements MaterialDialog.SingleButtonCallback {
    final ListParam param;
    final Action1<ListParam> action;

    ListParamClickCallback(Action1<ListParam> action, ListParam param) {
        this.action = action;
        this.param = param;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (action != null) {
            action.call(param);
        }
    }
}
