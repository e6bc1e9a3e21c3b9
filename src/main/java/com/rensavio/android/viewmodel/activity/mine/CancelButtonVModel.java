/*
 * View model for a cancel-button dialog item. It holds an optional callback that cancelAction
 * runs, and an observable flag the layout can bind to for the share-dialog case.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.CancelButtonBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.DialogInterface;

import rx.functions.Action0;

public class CancelButtonVModel extends BaseViewModel<DialogInterface<CancelButtonBinding>> {

    private Action0 cancelAction;
    /**
     * Observable, so the bound layout updates if the flag is changed after construction.
     */
    public ObservableBoolean isShareDialog;

    public CancelButtonVModel(Action0 action, boolean isShareDialog) {
        this.cancelAction = action;
        this.isShareDialog = new ObservableBoolean(isShareDialog);
    }

    private void initView() {

    }

    public void cancelAction() {
        // With a null callback this does nothing.
        if (cancelAction != null) cancelAction.call();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cancel_button;
    }

    @Override
    public void onViewAttached(View view) {
        initView();
    }


}
