/*
 * First filter of the points stream: it saves each page DTO on the owner before the null check, so
 * even a null response overwrites the stored page, and then passes only non-null pages on.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.PointEntity;

import rx.functions.Func1;

class PointPageStoreFilter implements Func1 {
    final PointListViewModel owner;

    PointPageStoreFilter(PointListViewModel owner) {
        this.owner = owner;
    }

    public Boolean storePage(PageDTO<PointEntity> pageDto) {
        owner.page = pageDto;
        return pageDto != null;
    }

    public Object call(Object object) {
        return storePage((PageDTO<PointEntity>) object);
    }
}
