/*
 * Maps each non-null point entity to a NotificationViewModel item; the points load places it
 * between the null filter and toList.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.viewmodel.item.NotificationViewModel;

import rx.functions.Func1;

class PointItemMapper implements Func1 {
    final PointListViewModel owner;

    PointItemMapper(PointListViewModel owner) {
        this.owner = owner;
    }

    public NotificationViewModel toPointItem(PointEntity pointEntity) {
        return new NotificationViewModel(pointEntity);
    }

    public Object call(Object object) {
        return toPointItem((PointEntity) object);
    }
}
