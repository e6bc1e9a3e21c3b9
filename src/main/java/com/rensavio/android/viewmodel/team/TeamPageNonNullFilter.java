/*
 * Keeps null team pages out of the pipeline, so TeamPageFunc only reads data from a real page. A
 * null response leaves an empty list downstream.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.TeamEntity;

import rx.functions.Func1;

class TeamPageNonNullFilter implements Func1<PageDTO<TeamEntity>, Boolean> {
    final TeamListViewModel owner;

    TeamPageNonNullFilter(TeamListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PageDTO<TeamEntity> teamEntityPageDTO) {
        return teamEntityPageDTO != null;
    }
}
