/*
 * Shows the outcome of a payment for one order. newIntent stores the order number under "data" and
 * the success state under "pay_state". newViewModel passes both to PayResultsViewModel.
 * onViewAttached casts the model for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.pay;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.pay.PayResultsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * 支付结果页面
 */
public class PayResultsActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String orderSn, boolean state) {
        Intent intent = new Intent(context, PayResultsActivity.class);
        intent.putExtra("data", orderSn);
        intent.putExtra("pay_state", state);
        return intent;
    }

    public PayResultsViewModel newViewModel() {
        String orderSn = getIntent().getStringExtra("data");
        // A missing "pay_state" extra reads as false.
        boolean state = getIntent().getBooleanExtra("pay_state", false);
        return new PayResultsViewModel(orderSn, state);
    }

    public void bindViewModel(PayResultsViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((PayResultsViewModel) model);
    }

}
