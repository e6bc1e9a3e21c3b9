/*
 * Full-screen dialog that wraps a CancelReasonViewModel. The string callback from the constructor
 * is passed to that view model when createViewModel builds it, and the dialog itself never calls
 * it.
 */
package com.rensavio.android.view.dialog;

import android.content.Context;

import com.rensavio.android.viewmodel.reuse.CancelReasonViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelDialog;

import rx.functions.Action1;

public class StringCallbackDialog extends ViewModelDialog {

    /**
     * Held until createViewModel runs, then passed to each view model that newViewModel builds.
     */
    private Action1<String> callback;

    public StringCallbackDialog(Context context, Action1<String> callback) {
        super(context);
        this.callback = callback;
    }

    public CancelReasonViewModel newViewModel() {
        return new CancelReasonViewModel(callback);
    }

    public void bindViewModel(CancelReasonViewModel viewModel) {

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

    @Override
    public void onViewAttached(BaseViewModel model) {
        // The cast holds only while the attached model is the one createViewModel built.
        bindViewModel((CancelReasonViewModel) model);
    }
}
