/*
 * Activity whose createViewModel supplies a new CouponsViewModel through buildViewModel.
 * onViewAttached casts the received view model back to CouponsViewModel before handing it to
 * attachViewModel, which does nothing.
 */
package com.rensavio.android.view.activity.home;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.coupon.CouponsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：优惠券列表
 */
public class CouponsActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, CouponsActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }


    public CouponsViewModel buildViewModel() {
        return new CouponsViewModel();
    }

    public void attachViewModel(CouponsViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        // The cast throws ClassCastException if the view model passed in is not a
        // CouponsViewModel.
        attachViewModel((CouponsViewModel) viewModel);
    }
}
