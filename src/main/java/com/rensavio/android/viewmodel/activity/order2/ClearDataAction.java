/*
 * An Action0 hook that empties the CouponsChooseViewModel adapter through clearDatas and takes no
 * input from its stream.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Action0;

class ClearDataAction implements Action0 {
    final CouponsChooseViewModel viewModel;

    ClearDataAction(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getAdapter().clearDatas();
    }
}
