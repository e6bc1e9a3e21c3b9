/*
 * When CommonUtils.requireLogin returns false, passes the footer view model and a new
 * ConfirmDialogAction to ConsultServiceUtil.checkToken. ConfirmDialogAction reads the footer's
 * context and strings back through this listener's viewModel field.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.ConsultServiceUtil;

class LoginClickListener implements View.OnClickListener {
    final ProductDetailFooterViewModel viewModel;

    LoginClickListener(ProductDetailFooterViewModel detailFooterViewModel) {
        viewModel = detailFooterViewModel;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.requireLogin(viewModel.getContext())) {
            ConsultServiceUtil.checkToken(viewModel, new ConfirmDialogAction(this));
        }
    }
}
