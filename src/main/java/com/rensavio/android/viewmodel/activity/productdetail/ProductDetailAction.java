/*
 * Receives each non-null product detail that passes ProductDetailFilter and routes it by the
 * refresh flag fixed at construction.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.functions.Action1;

class ProductDetailAction implements Action1 {
    final ProductDetailsViewModel owner;
    final boolean refresh;

    ProductDetailAction(ProductDetailsViewModel productDetailsViewModel, boolean refresh) {
        owner = productDetailsViewModel;
        this.refresh = refresh;
    }

    public void onProductDetailLoaded(
        ProductDetailEntity result) {
        // True, from the first load in onViewAttached, rebinds the whole page. False, from a login
        // refresh, only reapplies the favourite, user, dialog and badge state.
        if (refresh) {
            owner.showProductDetail(result);
        } else {
            owner.applyProductDetail(result);
        }
    }

    @Override
    public void call(
        Object o) {
        onProductDetailLoaded((ProductDetailEntity) o);
    }
}
