/*
 * Runs the footer's clickAction when CommonUtils.requireLogin returns false. If clickAction is
 * null, because setClickAction was never called or was given null, the click does nothing.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.util.CommonUtils;

class FavoriteClickListener implements View.OnClickListener {
    final ProductDetailFooterViewModel viewModel;

    FavoriteClickListener(ProductDetailFooterViewModel detailFooterViewModel) {
        viewModel = detailFooterViewModel;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.requireLogin(viewModel.getContext())) {
            if (viewModel.clickAction != null) {
                viewModel.clickAction.call();
            }
        }
    }
}
