/*
 * Applies the service phone number fetched by SettingViewModel.getServicePhone. It caches the
 * number on the view model so later clicks can skip the fetch, and opens the phone dialog only
 * when asked.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.R;
import com.rensavio.android.entity.ServicePhoneEntity;
import com.rensavio.android.util.DialogUtil;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

class ServicePhoneHandler implements Action1<ServicePhoneEntity> {
    final SettingViewModel viewModel;
    final boolean showImmediately;

    ServicePhoneHandler(SettingViewModel viewModel, boolean showImmediately) {
        this.viewModel = viewModel;
        this.showImmediately = showImmediately;
    }

    @Override
    public void call(ServicePhoneEntity servicePhoneEntity) {
        viewModel.servicePhone = servicePhoneEntity.getServicePhone();
        // An empty number is cached as well, so ContactServiceAction fetches again on the next
        // click; the error snackbar appears whatever showImmediately is.
        if (Strings.isEmpty(viewModel.servicePhone)) {
            UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.get_contact_phone_error));
        } else {
            if (showImmediately) {
                DialogUtil.showServicePhoneDialog(viewModel.getContext(), viewModel.servicePhone, viewModel.callContactServicePhone());
            }
        }
    }
}
