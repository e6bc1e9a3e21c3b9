/*
 * Filter step that drops null products from a page before ProductItemMapper wraps them, so no item
 * is built around null.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.ProductEntity;

import rx.functions.Func1;

class ProductValidFilter implements Func1<ProductEntity, Boolean> {
    final TimeLimitViewModel owner;

    ProductValidFilter(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(ProductEntity product) {
        return isValid(product);
    }

    public Boolean isValid(ProductEntity entity) {
        return entity != null;
    }
}
