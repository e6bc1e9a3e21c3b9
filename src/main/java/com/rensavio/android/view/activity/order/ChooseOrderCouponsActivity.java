/*
 * Opens the coupon picker for one order, hosting a CouponsChooseViewModel built from two string
 * extras. newIntent stores the order number under "order_sn" and the payload under "data", and
 * newViewModel reads both back for createViewModel. onViewAttached casts the model it receives to
 * CouponsChooseViewModel and hands it to bindViewModel, which is empty.
 */
package com.rensavio.android.view.activity.order;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.order2.CouponsChooseViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class ChooseOrderCouponsActivity extends ViewModelActivity {

    /**
     * Start the activity with this intent, because newViewModel reads exactly these two keys and
     * gets null for either one that is missing.
     */
    public static Intent newIntent(Context context, String data, String orderSn) {
        Intent intent = new Intent(context, ChooseOrderCouponsActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("data", data);
        return intent;
    }

    public CouponsChooseViewModel newViewModel() {
        String data = getIntent().getStringExtra("data");
        String orderSn = getIntent().getStringExtra("order_sn");
        return new CouponsChooseViewModel(data, orderSn);
    }

    public void bindViewModel(CouponsChooseViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((CouponsChooseViewModel) model);
    }

}
