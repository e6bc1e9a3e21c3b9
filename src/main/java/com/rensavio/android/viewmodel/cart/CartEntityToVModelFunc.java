/*
 * Maps each cart entity to an item view model through the host's createCartItem. It pairs every
 * entity with the activity captured at construction, so all items mapped by one instance share the
 * same activity.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.CartEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import rx.functions.Func1;

class CartEntityToVModelFunc implements Func1<CartEntity, ItemShoppingCartVModel> {
    final CartViewModel host;
    final ProductActivitiesEntity entity;

    CartEntityToVModelFunc(CartViewModel host, ProductActivitiesEntity entity) {
        this.host = host;
        this.entity = entity;
    }

    @Override
    public ItemShoppingCartVModel call(CartEntity cartEntity) {
        return host.createCartItem(entity, cartEntity);
    }
}
