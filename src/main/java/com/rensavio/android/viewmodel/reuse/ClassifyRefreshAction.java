/*
 * Handler for server-error bus events that ignores the event object and makes the owning list view
 * model call showContent.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action1;

class ClassifyRefreshAction implements Action1<Object> {
    ClassifyRefreshAction(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public void call(Object o) {
        owner.showContent();
    }
}
