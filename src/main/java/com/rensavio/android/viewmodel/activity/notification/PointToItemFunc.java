/*
 * Wraps each notification point in a NotificationViewModel so the chain can collect list items; it
 * runs after null points are filtered out.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.viewmodel.item.NotificationViewModel;

import rx.functions.Func1;

class PointToItemFunc implements Func1<PointEntity, NotificationViewModel> {
    final SystemNotificationViewModel owner;

    PointToItemFunc(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public NotificationViewModel call(PointEntity pointEntity) {
        return new NotificationViewModel(pointEntity);
    }
}
