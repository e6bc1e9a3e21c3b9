/*
 * Maps each welfare notification entity from the fetch to a WelfareNotificationViewModel item, one
 * for one, before toList collects them.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.WelfareNotificationEntity;
import com.rensavio.android.viewmodel.item.WelfareNotificationViewModel;

import rx.functions.Func1;

class WelfareItemMapper implements Func1 {
    final WelfareDetailViewModel owner;

    WelfareItemMapper(WelfareDetailViewModel owner) {
        this.owner = owner;
    }

    public WelfareNotificationViewModel toWelfareItem(WelfareNotificationEntity notificationEntity) {
        return new WelfareNotificationViewModel(notificationEntity);
    }

    /**
     * Unchecked cast; an element of another type fails with ClassCastException.
     */
    public Object call(Object object) {
        return toWelfareItem((WelfareNotificationEntity) object);
    }
}
