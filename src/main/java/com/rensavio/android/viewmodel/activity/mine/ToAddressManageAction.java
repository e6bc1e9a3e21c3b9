/*
 * Click handler for the address-management row that opens the address screen with the view model's
 * context, passing false as the screen's flag.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.view.activity.mine.AddressManageActivity;

import rx.functions.Action0;

class ToAddressManageAction implements Action0 {
    final SettingViewModel viewModel;

    ToAddressManageAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getContext().startActivity(AddressManageActivity.newIntent(viewModel.getContext(),false));
    }
}
