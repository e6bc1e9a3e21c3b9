/*
 * Rx filter that passes an activity only when it is non-null and holds at least one cart entity,
 * so groups without carts are dropped before item building.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ProductActivitiesEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class HasCartEntitiesFilter implements Func1<ProductActivitiesEntity, Boolean> {
    final CartViewModel host;

    HasCartEntitiesFilter(CartViewModel host) {
        this.host = host;
    }

    @Override
    public Boolean call(ProductActivitiesEntity entity) {
        return entity != null && Collections.isNotEmpty(entity.getCartEntities());
    }
}
