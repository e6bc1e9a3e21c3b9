/*
 * Calls the footer's onToggle with false on click and skips the call when onToggle is null.
 * PositiveClickListener is the counterpart that sends true.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final ProductDetailFooterViewModel viewModel;

    NegativeClickListener(ProductDetailFooterViewModel detailFooterViewModel) {
        viewModel = detailFooterViewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.onToggle != null) {
            viewModel.onToggle.call(false);
        }
    }
}
