/*
 * Balance detail screen whose work lives in BalanceDetailViewModel. The base ViewModelActivity
 * calls createViewModel to build a fresh view model, and later calls onViewAttached, which casts
 * it back and passes it to the empty bindViewModel.
 */
package com.rensavio.android.view.activity;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.BalanceDetailViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * description 余额明细管理
 */
public class BalanceDetailActivity extends ViewModelActivity {

    /**
     * Carries no extras, because the view model is built without arguments.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BalanceDetailActivity.class);
    }

    public BalanceDetailViewModel buildViewModel() {
        return new BalanceDetailViewModel();
    }

    public void bindViewModel(BalanceDetailViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((BalanceDetailViewModel) model);
    }
}
