/*
 * Appends one activity's built items to the host: it registers them as a group under the captured
 * entity, turns off the visible line on the group's last item, and adds them to the shared
 * allItems list.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Action1;

class AppendItemsAction implements Action1<List<ItemShoppingCartVModel>> {
    final CartViewModel host;
    final ProductActivitiesEntity entity;

    AppendItemsAction(CartViewModel host, ProductActivitiesEntity entity) {
        this.host = host;
        this.entity = entity;
    }

    @Override
    public void call(List<ItemShoppingCartVModel> items) {
        // An empty list returns early, so no group is registered and items.get(size - 1) is never
        // reached with a size of 0.
        if (Collections.isEmpty(items)) {
            return;
        }
        host.addActivityGroup(entity, items);
        items.get(items.size() - 1).setVisibleLine(false);
        host.allItems.addAll(items);
    }
}
