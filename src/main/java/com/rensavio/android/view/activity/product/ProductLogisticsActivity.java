/*
 * Logistics screen for one order. The order number is stored under "order_sn" rather than the
 * "data" key that the similar screens use. newViewModel reads it into a LogisticsViewModel.
 * onViewAttached casts the attached model for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.product;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.productdetail.LogisticsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class ProductLogisticsActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String orderSn) {
        Intent intent = new Intent(context, ProductLogisticsActivity.class);
        intent.putExtra("order_sn", orderSn);
        return intent;
    }

    public LogisticsViewModel newViewModel() {
        // Uses the same "order_sn" key that newIntent writes, and gets null if it is missing.
        return new LogisticsViewModel(getIntent().getStringExtra("order_sn"));
    }

    public void bindViewModel(LogisticsViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((LogisticsViewModel) model);
    }

}
