/*
 * Click action that opens the product logistics screen for the stored token. It builds the intent
 * from the clicked view's context; call only forwards to onClick.
 */
package com.rensavio.android.util;

import android.view.View;

import com.rensavio.android.view.activity.product.ProductLogisticsActivity;

import rx.functions.Action1;

final class ProductLogisticsClick implements Action1<View> {

    final String token;

    ProductLogisticsClick(String token) {
        this.token = token;
    }

    @Override
    public void call(View view) {
        onClick(view);
    }

    public void onClick(View v) {
        v.getContext().startActivity(ProductLogisticsActivity.newIntent(v.getContext(), token));
    }
}
