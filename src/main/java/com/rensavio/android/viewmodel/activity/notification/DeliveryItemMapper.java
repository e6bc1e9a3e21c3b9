package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.DeliveryNotificationEntity;
import com.rensavio.android.viewmodel.item.DeliveryNotificationItemViewModel;

import rx.functions.Func1;

/**
 * Wraps each delivery entity in an item view model, and a non-entity input throws
 * ClassCastException.
 */
class DeliveryItemMapper implements Func1 {
    final DeliveryNotificationViewModel owner;

    DeliveryItemMapper(DeliveryNotificationViewModel owner) {
        this.owner = owner;
    }

    public DeliveryNotificationItemViewModel toDeliveryItem(DeliveryNotificationEntity notificationEntity) {
        return new DeliveryNotificationItemViewModel(notificationEntity);
    }

    public Object call(Object object) {
        return toDeliveryItem((DeliveryNotificationEntity) object);
    }
}
