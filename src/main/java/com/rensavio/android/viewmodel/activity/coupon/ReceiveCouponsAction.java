/*
 * Success handler for a coupon exchange: it marks only the tapped item as received and notifies
 * its bindings so that item redraws. It then shows a success snackbar on the screen's root view;
 * the response body is not read.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import com.rensavio.android.R;
import com.rensavio.android.dto.BaseDTO;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class ReceiveCouponsAction implements Action1<BaseDTO> {
    final CouponsViewModel viewModel;
    final com.rensavio.android.viewmodel.item.CouponsViewModel item;

    ReceiveCouponsAction(CouponsViewModel viewModel, com.rensavio.android.viewmodel.item.CouponsViewModel item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void call(BaseDTO response) {
        //更新领取状态
        item.setReceived(true);
        item.notifyChange();
        //提示领取成功
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_receive_coupons_success));
    }
}
