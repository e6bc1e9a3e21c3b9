/*
 * Builds one team member item view model per subordinate entity, with the constructor flag set to
 * false. It also calls withDetailVisible(true), which TeamToItemFunc does not call.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.viewmodel.item.TeamMemberViewModel;

import rx.functions.Func1;

class SubordinateToItemFunc implements Func1<TeamEntity, TeamMemberViewModel> {
    final SubordinateListViewModel owner;

    SubordinateToItemFunc(SubordinateListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public TeamMemberViewModel call(TeamEntity teamEntity) {
        return new TeamMemberViewModel(teamEntity, false).withDetailVisible(true);
    }
}
