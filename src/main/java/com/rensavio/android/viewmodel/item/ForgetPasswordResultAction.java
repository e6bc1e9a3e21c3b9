/*
 * Receives the result of the forget-password screen started from the login row. It shows the
 * reset-success snackbar on the row's root view only when that screen finished with RESULT_OK.
 */
package com.rensavio.android.viewmodel.item;

import android.app.Activity;

import com.rensavio.android.R;

import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class ForgetPasswordResultAction implements Action1 {

    private final LoginViewModel owner;

    ForgetPasswordResultAction(LoginViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onForgetPasswordResult((ActivityResult) o);
    }

    public void onForgetPasswordResult(ActivityResult result) {
        // Any other result code, including a cancel, is ignored without a message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            UIHelper.snackBar(owner.getRootView(), owner.getStrings(R.string.reset_success));
        }
    }
}
