/*
 * Lets only non-null team entries through, so TeamToItemFunc never receives null. For example,
 * five entries with two nulls give three items.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.entity.TeamEntity;

import rx.functions.Func1;

class TeamNonNullFilter implements Func1<TeamEntity, Boolean> {
    final TeamListViewModel owner;

    TeamNonNullFilter(TeamListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(TeamEntity teamEntity) {
        return null != teamEntity;
    }
}
