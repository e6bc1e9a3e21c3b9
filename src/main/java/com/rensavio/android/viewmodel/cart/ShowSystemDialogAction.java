/*
 * Action0 that starts a consult session through ConsultServiceUtil. It passes the mine screen's
 * context, an empty string, the system_rensavio string and null.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.R;
import com.rensavio.android.util.ConsultServiceUtil;

import rx.functions.Action0;

class ShowSystemDialogAction implements Action0{
    final MineViewModel viewModel;

    ShowSystemDialogAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        ConsultServiceUtil.startConsult(viewModel.getContext(), "", viewModel.getStrings(R.string.system_rensavio), null);
    }
}
