/*
 * Rx callback that logs a newly emitted list of filter categories and hands it to the screening
 * list, which rebuilds its rows. call casts its argument unchecked, so a value that is not a List
 * fails with a ClassCastException.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import io.galvafen.utils.util.log.Logger;

import java.util.List;

import rx.functions.Action1;

class CommonListRefreshAction implements Action1 {
    final ScreeningListViewModel viewModel;

    CommonListRefreshAction(ScreeningListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void refreshCommonList(List<CommonEntity> commonEntities) {
        // Logged at error level. A null list is passed on as it is, and refreshFeatures checks it
        // with Collections.isNotEmpty before adding rows.
        Logger.e("observableCommonList:commonEntities:" + commonEntities);
        viewModel.refreshFeatures(commonEntities);
    }

    @Override
    public void call(Object o) {
        refreshCommonList((List<CommonEntity>) o);
    }
}
