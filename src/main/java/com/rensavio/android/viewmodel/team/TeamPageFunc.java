/*
 * Records each team page on the owner for TeamAddAction to read after toList. It then emits the
 * page's data entries one by one for filtering and conversion.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.TeamEntity;

import rx.Observable;
import rx.functions.Func1;

class TeamPageFunc implements Func1<PageDTO<TeamEntity>, Observable<TeamEntity>> {
    final TeamListViewModel owner;

    TeamPageFunc(TeamListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<TeamEntity> call(PageDTO<TeamEntity> teamEntityPageDTO) {
        owner.page = teamEntityPageDTO;
        return Observable.from(teamEntityPageDTO.getData());
    }
}
