/*
 * After a team load completes and its list has been added, toggles the owner's empty view.
 */
package com.rensavio.android.viewmodel.team;

import rx.functions.Action0;

class TeamCompleteAction implements Action0 {
    final TeamListViewModel owner;

    TeamCompleteAction(TeamListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
