/*
 * Predicate for takeFirst in SettingViewModel.getShareContentFromApi, so the first non-null share
 * entity in the flattened list is the one used.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.entity.ShareEntity;

import rx.functions.Func1;

class NonNullShareFilter implements Func1<ShareEntity, Boolean> {
    final SettingViewModel viewModel;

    NonNullShareFilter(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(ShareEntity shareEntity) {
        return shareEntity != null;
    }
}
