/*
 * Removes null entries from the flattened notification points so PointToItemFunc is never given
 * null.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.PointEntity;

import rx.functions.Func1;

class NonNullPointFilter implements Func1<PointEntity, Boolean> {
    final SystemNotificationViewModel owner;

    NonNullPointFilter(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PointEntity pointEntity) {
        return pointEntity != null;
    }
}
