/*
 * Handles a failed product detail load from loadProductDetail. It shows the error text in a
 * snackbar on the page root, then toggles the empty view.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.Exception.InexistenceException;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class DetailErrorAction implements Action1 {
    final ProductDetailsViewModel owner;

    DetailErrorAction(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    public void onLoadError(Throwable throwable) {
        // An InexistenceException skips the snackbar and leaves only the empty view, which
        // initEmpty binds as PRODUCT_IMPENITENCE.
        if (!(throwable instanceof InexistenceException))
            UIHelper.snackBar(owner.getRootView(), throwable.getMessage() + "");
        owner.toggleEmptyView();
    }

    @Override
    public void call(Object o) {
        onLoadError((Throwable) o);
    }
}
