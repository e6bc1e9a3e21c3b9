/*
 * flatMap step of getShareContentFromApi that emits each share entity of the fetched list in
 * order, letting takeFirst pick the first non-null one.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.entity.ShareEntity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ShareListFlattener implements Func1<List<ShareEntity>, Observable<ShareEntity>> {
    final SettingViewModel viewModel;

    ShareListFlattener(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<ShareEntity> call(List<ShareEntity> shareEntities) {
        return Observable.from(shareEntities);
    }
}
