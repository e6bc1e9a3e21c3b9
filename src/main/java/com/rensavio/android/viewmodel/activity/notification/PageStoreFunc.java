/*
 * Predicate with a side effect for a page stream of the owning system notification view model: the
 * owner's page field is overwritten before the null check, so a null page also replaces the stored
 * one, and only non-null pages pass on.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.PointEntity;

import rx.functions.Func1;

class PageStoreFunc implements Func1 {
    final SystemNotificationViewModel owner;

    PageStoreFunc(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    // Remembers the page on the owner and lets only non-null pages pass
    public Boolean storePage(PageDTO<PointEntity> pageDto) {
            owner.page = pageDto;
            return pageDto != null;
    }

    public Object call(Object object) {
        return storePage((PageDTO<PointEntity>) object);
    }
}
