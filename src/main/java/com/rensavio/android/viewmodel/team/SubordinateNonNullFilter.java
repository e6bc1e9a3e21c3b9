/*
 * Drops null team entries from a page's data, so that SubordinateToItemFunc only receives non-null
 * entities.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.entity.TeamEntity;

import rx.functions.Func1;

class SubordinateNonNullFilter implements Func1<TeamEntity, Boolean> {
    final SubordinateListViewModel owner;

    SubordinateNonNullFilter(SubordinateListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(TeamEntity teamEntity) {
        return null != teamEntity;
    }
}
