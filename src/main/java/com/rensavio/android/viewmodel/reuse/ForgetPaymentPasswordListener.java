/*
 * Click handler that builds an EditPwdActivity intent in PAY mode from the owning
 * PaymentPasswordViewModel's context, then starts it with that same context.
 */
package com.rensavio.android.viewmodel.reuse;

import android.content.Intent;
import android.view.View;

import com.rensavio.android.view.activity.mine.EditPwdActivity;
import com.rensavio.android.viewmodel.activity.mine.EditPwdViewModel;

class ForgetPaymentPasswordListener implements View.OnClickListener {

    final PaymentPasswordViewModel viewModel;

    ForgetPaymentPasswordListener(PaymentPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = EditPwdActivity.newIntent(viewModel.getContext(), EditPwdViewModel.PwdType.PAY, true);
        viewModel.getContext().startActivity(intent);
    }
}
