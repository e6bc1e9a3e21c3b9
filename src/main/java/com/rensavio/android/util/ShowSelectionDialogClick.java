/*
 * Click action that opens a StringCallbackDialog on the clicked view's context and hands it the
 * stored action. A new dialog is built and shown on every click; call only forwards to onClick.
 */
package com.rensavio.android.util;

import android.view.View;

import com.rensavio.android.view.dialog.StringCallbackDialog;

import rx.functions.Action1;

final class ShowSelectionDialogClick implements Action1<View> {

    final Action1 action;

    ShowSelectionDialogClick(Action1 action) {
        this.action = action;
    }

    @Override
    public void call(View view) {
        onClick(view);
    }

    public void onClick(View view) {
        StringCallbackDialog bankDialog = new StringCallbackDialog(view.getContext(), action);
        bankDialog.show();
    }
}
