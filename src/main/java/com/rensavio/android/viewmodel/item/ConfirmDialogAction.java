/*
 * Starts a consult session through ConsultServiceUtil.startConsult, using the footer view model's
 * context and its system_rensavio string. LoginClickListener hands an instance to
 * ConsultServiceUtil.checkToken as the action argument.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;
import com.rensavio.android.util.ConsultServiceUtil;

import rx.functions.Action0;

class ConfirmDialogAction implements Action0 {
    final LoginClickListener parentListener;

    ConfirmDialogAction(LoginClickListener loginClickListener) {
        parentListener = loginClickListener;
    }

    @Override
    public void call() {
        ConsultServiceUtil.startConsult(
                parentListener.viewModel.getContext(), "", parentListener.viewModel.getStrings(R.string.system_rensavio), null);
    }
}
