/*
 * Calls the footer's onToggle with true on click and skips the call when onToggle is null.
 * NegativeClickListener sends false instead.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final ProductDetailFooterViewModel viewModel;

    PositiveClickListener(ProductDetailFooterViewModel detailFooterViewModel) {
        viewModel = detailFooterViewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.onToggle != null) {
            viewModel.onToggle.call(true);
        }
    }
}
