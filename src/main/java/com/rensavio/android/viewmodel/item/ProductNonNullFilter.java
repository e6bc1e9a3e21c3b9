/*
 * Filter predicate that drops null product entities, so later steps in the chain never receive
 * null.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductEntity;

import rx.functions.Func1;

class ProductNonNullFilter implements Func1<ProductEntity, Boolean> {

    final ProductListViewModel owner;

    ProductNonNullFilter(ProductListViewModel owner) {
        this.owner = owner;
    }

    public Boolean test(ProductEntity entity) {
        return entity != null;
    }

    @Override
    public Boolean call(ProductEntity entity) {
        return test(entity);
    }
}
