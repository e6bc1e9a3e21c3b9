/*
 * Order submission screen. createIntent puts the cart id string under "data", buildViewModel
 * passes it to SubmitOrderViewModel, and onViewAttached casts the attached model before calling
 * the empty bindViewModel.
 */
package com.rensavio.android.view.activity.cart;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.order.SubmitOrderViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description 提交订单
 **/
public class SubmitOrdersActivity extends ViewModelActivity {

    public static Intent createIntent(Context context, String carIds) {
        Intent intent = new Intent(context, SubmitOrdersActivity.class);
        // The ids string is passed on unchanged. buildViewModel gets null if the extra is absent.
        intent.putExtra("data", carIds);
        return intent;
    }

    public SubmitOrderViewModel buildViewModel() {
        return new SubmitOrderViewModel(getIntent().getStringExtra("data"));
    }

    public void bindViewModel(SubmitOrderViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((SubmitOrderViewModel) model);
    }

}
