/*
 * Reacts to each "product_refresh" bus event by calling onLoginRefresh, which reloads the detail
 * without rebinding the page content.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import rx.functions.Action1;

class LoginRefreshAction implements Action1<Object> {
    final ProductDetailsViewModel owner;

    LoginRefreshAction(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    @Override
    public void call(Object t) {
        owner.onLoginRefresh();

    }
}
