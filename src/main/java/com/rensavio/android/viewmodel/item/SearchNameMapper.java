/*
 * Rx mapper from a history entity to its search name. It runs after the non-empty filter, so every
 * entity reaching it is non-null and has a non-empty name.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.SeachHistoryEntity;

import rx.functions.Func1;

class SearchNameMapper implements Func1<SeachHistoryEntity, String> {
    final SearchHistoryViewModel viewModel;

    SearchNameMapper(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String toName(SeachHistoryEntity it) {
        return it.getSearchName();
    }

    @Override
    public String call(SeachHistoryEntity seachHistoryEntity) {
        return toName(seachHistoryEntity);
    }
}
