/*
 * Image callback set on each ProductBannerViewModel. It builds a PreviewPictureActivity intent
 * from the content view model's imageUrls and the tapped position, starts it, and applies a fade
 * transition.
 */
package com.rensavio.android.viewmodel.item;

import android.content.Intent;

import com.rensavio.android.R;
import com.rensavio.android.view.activity.PreviewPictureActivity;

import io.galvafen.library.AppManager;

import rx.functions.Action1;

class PreviewPictureAction implements Action1<Integer> {
    final ProductDetailContentViewModel viewModel;

    PreviewPictureAction(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public void call(Integer position) {
        Intent intent = PreviewPictureActivity.createIntent(viewModel.getContext(), viewModel.imageUrls, position);
        viewModel.getContext().startActivity(intent);
        // overridePendingTransition is an Activity method that takes effect right after
        // startActivity, so it is called on AppManager.currentActivity() rather than on the view
        // model's context.
        AppManager.currentActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
