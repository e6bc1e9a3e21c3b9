/*
 * Flattens a page of notification points into an Observable emitting each point of its data in
 * turn; in the loading chain, empty pages are filtered out before this step.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.PointEntity;

import rx.Observable;
import rx.functions.Func1;

class PageToPointsFunc implements Func1<PageDTO<PointEntity>, Observable<PointEntity>> {
    final SystemNotificationViewModel owner;

    PageToPointsFunc(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<PointEntity> call(PageDTO<PointEntity> page) {
        return Observable.from(page.getData());
    }
}
