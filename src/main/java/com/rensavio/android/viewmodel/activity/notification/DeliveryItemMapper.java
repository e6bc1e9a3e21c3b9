/*
 * Maps each delivery notification entity from the load stream to an item view model of the same
 * simple name from the item package, one item per entity, before toList gathers them.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.DeliveryNotificationEntity;

import rx.functions.Func1;

class DeliveryItemMapper implements Func1 {
    final DeliveryNotificationViewModel owner;

    DeliveryItemMapper(DeliveryNotificationViewModel owner) {
        this.owner = owner;
    }

    public com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel toDeliveryItem(DeliveryNotificationEntity notificationEntity) {
        return new com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel(notificationEntity);
    }

    /**
     * Raw Func1 entry point; the cast throws ClassCastException if the stream emits anything other
     * than a DeliveryNotificationEntity.
     */
    public Object call(Object object) {
        return toDeliveryItem((DeliveryNotificationEntity) object);
    }
}
