/*
 * Turns one page DTO into a stream of its point entities for flatMap; in the points load it runs
 * only after both page filters have passed the DTO.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.PointEntity;

import rx.Observable;
import rx.functions.Func1;

class PointPageFlatMapper implements Func1 {
    final PointListViewModel owner;

    PointPageFlatMapper(PointListViewModel owner) {
        this.owner = owner;
    }

    public Observable<PointEntity> toPointObservable(PageDTO<PointEntity> pageDto) {
        return Observable.from(pageDto.getData());
    }

    public Object call(Object object) {
        return toPointObservable((PageDTO<PointEntity>) object);
    }
}
