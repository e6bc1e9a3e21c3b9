/*
 * Click action for the mine screen that builds the MyCouponsActivity intent from the clicked
 * view's context and starts it from that context.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import com.rensavio.android.view.activity.mine.MyCouponsActivity;

import rx.functions.Action1;

class OpenCouponsAction implements Action1<View>{
    final MineViewModel viewModel;

    OpenCouponsAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void openCoupons(View view) {
        view.getContext().startActivity(MyCouponsActivity.createIntent(view.getContext()));
    }

    @Override
    public void call(View view) {
        openCoupons(view);
    }
}
