/*
 * Click action for the mine screen that builds the PointDetailActivity intent from the clicked
 * view's context and starts it from that context.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import com.rensavio.android.view.activity.PointDetailActivity;

import rx.functions.Action1;

class OpenPointDetailAction implements Action1<View>{
    final MineViewModel viewModel;

    OpenPointDetailAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void openPointDetail(View view) {
        view.getContext().startActivity(PointDetailActivity.createIntent(view.getContext()));
    }

    @Override
    public void call(View view) {
        openPointDetail(view);
    }
}
