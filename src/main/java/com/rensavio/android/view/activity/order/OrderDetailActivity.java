/*
 * Shows one order, identified by its number, in either read-only or normal mode. newIntent writes
 * the number under "data" and the flag under "type". newViewModel reads them back, builds an
 * OrderDetailViewModel and applies the flag through setReadOnly before createViewModel returns it.
 * onViewAttached only casts the model for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.order;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.order2.OrderDetailViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class OrderDetailActivity extends ViewModelActivity {


    public static Intent newIntent(Context context, String sn, boolean readonly) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data", sn);
        intent.putExtra("type", readonly);
        return intent;
    }

    public OrderDetailViewModel newViewModel() {
        String orderSn = getIntent().getStringExtra("data");
        // Defaults to false, so an intent without the "type" extra gets setReadOnly(false).
        boolean readonly = getIntent().getBooleanExtra("type", false);
        return new OrderDetailViewModel(orderSn).setReadOnly(readonly);
    }

    public void bindViewModel(OrderDetailViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((OrderDetailViewModel) model);
    }

}
