/*
 * Shows a loading dialog for ProductDetailsViewModel, but only when both checks below pass.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.R;

import io.galvafen.library.AppManager;
import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
    final ProductDetailsViewModel owner;

    ShowLoadingAction(ProductDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        // Skipped while the content container holds exactly getEmptySize children.
        if (owner.getContentContainer().getChildCount() != owner.getEmptySize()) {
            // Also skipped unless this view model's activity is the one AppManager reports as
            // current, so a screen in the background shows no dialog.
            if (AppManager.currentActivity() == owner.getView().getActivity()) {
                LoadingHelper.showMaterLoading(owner.getContext(), owner.getStrings(R.string.hint_Loading));
            }
        }
    }
}
