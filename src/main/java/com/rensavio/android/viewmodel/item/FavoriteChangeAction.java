/*
 * Copies each favorite value from the footer's RxProperty into its ObservableBoolean on the main
 * thread. Then, only while the view is attached, it plays a spring animation on the badge image.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.util.FlyAnimationHelper;

import rx.functions.Action1;

class FavoriteChangeAction implements Action1<Boolean> {
    final ProductDetailFooterViewModel viewModel;

    FavoriteChangeAction(ProductDetailFooterViewModel detailFooterViewModel) {
        viewModel = detailFooterViewModel;
    }

    @Override
    public void call(Boolean bo) {
        viewModel.favorite.set(bo);
        if (viewModel.isAttach()) {
            FlyAnimationHelper.createViewSpring((View) viewModel.getView().getBinding().badgeImage);
        }
    }
}
