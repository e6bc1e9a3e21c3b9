/*
 * Click handler for the contact-service row that shows the service phone dialog, fetching the
 * number first when none is cached.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.util.DialogUtil;

import io.galvafen.utils.util.Strings;

import rx.functions.Action0;

class ContactServiceAction implements Action0 {
    final SettingViewModel viewModel;

    ContactServiceAction(SettingViewModel sViewModel) {
        viewModel = sViewModel;
    }

    @Override
    public void call() {
        // Fetching with true makes ServicePhoneHandler open the same dialog once the number
        // arrives, so the click still ends in the dialog.
        if (Strings.isEmpty(viewModel.servicePhone)) {
            viewModel.getServicePhone(true);
        } else {
            DialogUtil.showServicePhoneDialog(viewModel.getContext(), viewModel.servicePhone, viewModel.callContactServicePhone());
        }
    }
}
