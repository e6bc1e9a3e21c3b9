/*
 * Predicate in the points stream that drops null point entities before they are mapped to item
 * view models.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.entity.PointEntity;

import rx.functions.Func1;

class PointFilter implements Func1 {
    final PointListViewModel owner;

    PointFilter(PointListViewModel owner) {
        this.owner = owner;
    }

    public Boolean isPointPresent(PointEntity pointEntity) {
        return pointEntity != null;
    }

    public Object call(Object object) {
        return isPointPresent((PointEntity) object);
    }
}
