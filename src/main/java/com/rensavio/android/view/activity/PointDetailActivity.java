/*
 * Points transaction record screen. createIntent takes no extras, createViewModel builds a fresh
 * PointsDetailViewModel, and onViewAttached casts the attached model back before passing it to the
 * empty bindViewModel.
 */
package com.rensavio.android.view.activity;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.PointsDetailViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * description 积分交易记录
 */
public class PointDetailActivity extends ViewModelActivity {



    public static Intent createIntent(Context context){
        return new Intent(context, PointDetailActivity.class);
    }

    public PointsDetailViewModel buildViewModel() {
        return new PointsDetailViewModel();
    }

    public void bindViewModel(PointsDetailViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((PointsDetailViewModel) model);
    }
}
