/*
 * A doOnSubscribe hook that shows the material loading dialog with the view model's loading hint,
 * but only when the flag given at construction is true.
 */
package com.rensavio.android.util;

import android.content.Context;

import com.rensavio.android.R;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

final class ConditionalLoadingAction implements Action0 {
    final boolean shouldShowLoading;
    final Context context;
    final BaseViewModel viewModel;

    ConditionalLoadingAction(boolean shouldShowLoading, Context context, BaseViewModel viewModel) {
        this.shouldShowLoading = shouldShowLoading;
        this.context = context;
        this.viewModel = viewModel;
    }

    //region call
    @Override
    public void call() {
        // With false nothing happens and no dialog appears; the flag cannot change after
        // construction.
        if (shouldShowLoading) {
            LoadingHelper.showMaterLoading(context, viewModel.getStrings(R.string.hint_Loading));
        }
    }
    //endregion
}
