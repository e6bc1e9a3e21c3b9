/*
 * Receives the single list of delivery item view models built by toList and hands it to the owner,
 * which updates the adapter with animations.
 */
package com.rensavio.android.viewmodel.activity.notification;


import java.util.List;

import rx.functions.Action1;

class DeliveryItemsAction implements Action1 {
    final DeliveryNotificationViewModel owner;

    DeliveryItemsAction(DeliveryNotificationViewModel owner) {
        this.owner = owner;
    }

    public void submitItems(List<com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel> items) {

        owner.onAdapterNotifyAnimations(items);

    }

    /**
     * Raw Action1 entry point; the list cast is unchecked, so element types are not verified here.
     */
    public void call(Object object) {
        submitItems((List<com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel>) object);
    }
}
