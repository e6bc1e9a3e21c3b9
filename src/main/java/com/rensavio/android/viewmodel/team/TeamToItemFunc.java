/*
 * Wraps each team entity in a team member item view model with the constructor flag set to false.
 * Unlike SubordinateToItemFunc, it does not call withDetailVisible.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.viewmodel.item.TeamMemberViewModel;

import rx.functions.Func1;

class TeamToItemFunc implements Func1<TeamEntity, TeamMemberViewModel> {
    final TeamListViewModel owner;

    TeamToItemFunc(TeamListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public TeamMemberViewModel call(TeamEntity teamEntity) {
        return new TeamMemberViewModel(teamEntity, false);
    }
}
