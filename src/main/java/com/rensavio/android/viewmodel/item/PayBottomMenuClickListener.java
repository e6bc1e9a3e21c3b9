/*
 * Runs the payment menu entry's click action on each tap and does nothing when no action was
 * given.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class PayBottomMenuClickListener implements View.OnClickListener {
    final PayBottomMenuViewModel viewModel;

    PayBottomMenuClickListener(PayBottomMenuViewModel self) {
        this.viewModel = self;
    }

    @Override
    public void onClick(View view) {
        if (viewModel.clickAction != null) {
            viewModel.clickAction.call();
        }
    }
}
