/*
 * Filter step in loadProductDetail that drops null product details, so ProductDetailAction never
 * gets null. If nothing passes, the stream still completes and the empty view is toggled.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.functions.Func1;

class ProductDetailFilter implements Func1 {
    final ProductDetailsViewModel owner;

    ProductDetailFilter(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    public Boolean hasProductDetail(ProductDetailEntity result) {
        return result != null;
    }

    @Override
    public Object call(Object o) {
        return hasProductDetail((ProductDetailEntity) o);
    }
}
