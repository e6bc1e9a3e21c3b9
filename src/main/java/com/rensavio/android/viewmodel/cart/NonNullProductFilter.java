/*
 * Filter that drops null product entities, so later steps in the chain only ever receive non-null
 * products.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ProductEntity;

import rx.functions.Func1;

/**
 * Description: 一个产品非空过滤器
 */

class NonNullProductFilter implements Func1<ProductEntity, Boolean> {
    final HomeViewModel owner;

    NonNullProductFilter(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(ProductEntity entity) {
        return entity != null;
    }
}
