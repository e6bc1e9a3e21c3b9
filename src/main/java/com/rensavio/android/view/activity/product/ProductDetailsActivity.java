/*
 * Shows one product, identified by the string stored under "data". A ProductDetailsViewModel is
 * built from that string. The back key is intercepted so that an open cart dialog closes before
 * the screen does.
 */
package com.rensavio.android.view.activity.product;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.productdetail.ProductDetailsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * 商品详情
 */
public class ProductDetailsActivity extends ViewModelActivity {


    public static Intent newIntent(Context context, String activityId) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("data", activityId);
        return intent;
    }


    public ProductDetailsViewModel newViewModel() {
        return new ProductDetailsViewModel(getIntent().getStringExtra("data"));
    }

    public void bindViewModel(ProductDetailsViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onBackPressed() {
        // One back press while the cart dialog is showing only dismisses the dialog, so a second
        // press is needed to leave. Every getViewModel cast assumes the model is the one
        // createViewModel built.
        if (((ProductDetailsViewModel) getViewModel()).isCartDialogShowing()) {
            ((ProductDetailsViewModel) getViewModel()).getCartDialog().dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((ProductDetailsViewModel) model);
    }
}
