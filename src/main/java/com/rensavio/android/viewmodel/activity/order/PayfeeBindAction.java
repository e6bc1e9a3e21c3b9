/*
 * Copies a fee calculation result into the order view model's observable fields, then refreshes
 * the footer shadow and the submit button. A null result leaves every field unchanged.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.PayfeeEntity;
import com.rensavio.android.util.CommonUtils;

import rx.functions.Action1;

class PayfeeBindAction implements Action1<PayfeeEntity> {
    final SubmitOrderViewModel viewModel;

    PayfeeBindAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(PayfeeEntity payfee) {
        if (null != payfee) {
            //提交金额
            viewModel.submitText.setValue(CommonUtils.formatPrice(payfee.getPayTotalAmount()));
            //运费信息
            viewModel.receiverIdCard.setValue(CommonUtils.formatPrice(payfee.getShippingFee()));
            //商品和
            viewModel.receiverAddress.setValue(CommonUtils.formatPrice(payfee.getTotalAmount()));
            //套餐
            viewModel.receiverPhone.setValue(null == payfee.getTotalPointAmount() ? "" : String.valueOf(payfee.getTotalPointAmount()));
            // A missing point total gives an empty string above and 0 here. Otherwise intValue
            // truncates, so a fractional value such as 2.9 becomes 2, and hasProductCount below
            // reads the field after it is set.
            viewModel.productCount.setValue(null == payfee.getTotalPointAmount() ? 0 : payfee.getTotalPointAmount().intValue());
            //优惠券信息
            viewModel.receiverEmail.setValue(CommonUtils.formatPrice(payfee.getCouponDiscountValue()));
            viewModel.receiverName.setValue(CommonUtils.formatPrice(payfee.getActivityDiscountValue()));
            //开关套餐模块
            viewModel.invoiceEnabled.setValue(viewModel.hasProductCount());
            //变更底部UI显示
            viewModel.bindFooterShadow();
            // The footer and the button are refreshed last, so they see every value set above,
            // including invoiceEnabled.
            viewModel.bindSubmitButton();
        }
    }
}
