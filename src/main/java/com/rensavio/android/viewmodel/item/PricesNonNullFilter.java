/*
 * Filter predicate that drops null price entities before they are turned into item view models, so
 * PricesToItemFunc never receives null.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductPricesEntity;

import rx.functions.Func1;

class PricesNonNullFilter implements Func1<ProductPricesEntity, Boolean> {

    final ProductPricesViewModel owner;

    PricesNonNullFilter(ProductPricesViewModel owner) {
        this.owner = owner;
    }

    public Boolean test(ProductPricesEntity entity) {
        return entity != null;
    }

    @Override
    public Boolean call(ProductPricesEntity entity) {
        return test(entity);
    }
}
