/*
 * Full-screen dialog backed by a SelectedProductAttributeViewModel built with no arguments,
 * created through createViewModel and cast back in onViewAttached.
 */
package com.rensavio.android.view.dialog;

import android.content.Context;

import com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelDialog;

public class DefaultDialog extends ViewModelDialog {
    public DefaultDialog(Context context) {
        super(context);
    }

    public SelectedProductAttributeViewModel newViewModel() {
        return new SelectedProductAttributeViewModel();
    }

    public void bindViewModel(SelectedProductAttributeViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isChangeDialogAnimation() {
        return true;
    }

    /**
     * The only dialog in these files that overrides this flag; it returns false.
     */
    @Override
    public boolean isDetachedFromWindowDestroy() {
        return false;
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        // The cast holds only while the attached model is the one built by createViewModel.
        bindViewModel((SelectedProductAttributeViewModel) model);
    }
}
