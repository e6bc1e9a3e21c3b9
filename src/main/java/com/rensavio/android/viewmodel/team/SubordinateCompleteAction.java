/*
 * After a subordinate load completes and its item list has been handed on, asks the owner to
 * toggle its empty view.
 */
package com.rensavio.android.viewmodel.team;

import rx.functions.Action0;

class SubordinateCompleteAction implements Action0 {
    final SubordinateListViewModel owner;

    SubordinateCompleteAction(SubordinateListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
