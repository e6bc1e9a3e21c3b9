/*
 * Lets a subordinate page through only when it is non-null, and first logs the page's data at
 * error level so that each response shows in the log.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.TeamEntity;

import io.galvafen.utils.util.log.Logger;

import rx.functions.Func1;

class SubordinateLogFilter implements Func1<PageDTO<TeamEntity>, Boolean> {
    final SubordinateListViewModel owner;

    SubordinateLogFilter(SubordinateListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PageDTO<TeamEntity> teamEntityPageDTO) {
        Logger.e("getMySubordinate:" + teamEntityPageDTO.getData());
        return teamEntityPageDTO != null;
    }
}
