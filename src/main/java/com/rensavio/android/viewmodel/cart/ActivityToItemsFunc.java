/*
 * Adapts one activity group into the cart's item-list stream for use in an Rx flatMap, handing the
 * host both the activity and that activity's own cart entities to build the group from.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ActivityToItemsFunc implements Func1<ProductActivitiesEntity, Observable<List<ItemShoppingCartVModel>>> {
    final CartViewModel host;

    ActivityToItemsFunc(CartViewModel host) {
        this.host = host;
    }

    @Override
    public Observable<List<ItemShoppingCartVModel>> call(ProductActivitiesEntity activity) {
        return host.buildGroupCartItems(activity, activity.getCartEntities());
    }
}
