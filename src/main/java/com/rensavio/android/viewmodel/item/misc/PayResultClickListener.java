/*
 * Forwards a click to the PayResultViewModel's onClickAction. The action is read at click time, so
 * one set later still runs; with none set, the click is ignored.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.view.View;

class PayResultClickListener implements View.OnClickListener {
    final PayResultViewModel viewModel;

    PayResultClickListener(PayResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.onClickAction != null) {
            viewModel.onClickAction.call();
        }
    }
}
