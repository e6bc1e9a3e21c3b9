/*
 * Footer bar of the selection screen, with an observable selection count, a has-selection flag,
 * and confirm and preview actions run by onConfirm and onPreview. The selection view model injects
 * the actions, and each handler does nothing while its action is null.
 */
package com.rensavio.android.viewmodel.photo;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSelectPhotoFooterBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action0;

public class SelectPhotoFooterViewModel extends BaseViewModel<AdapterInterface<ItemSelectPhotoFooterBinding>> {
    public ObservableInt count = new ObservableInt(0);
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    private Action0 confirmAction;
    private Action0 previewAction;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_photo_footer;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Keeps both observables in step: a count of 0 sets hasSelection false, a count of 2 sets it
     * true, and negative counts also give false.
     */
    public SelectPhotoFooterViewModel setCount(int count) {
        this.count.set(count);
        this.hasSelection.set(count > 0);
        return this;
    }

    public SelectPhotoFooterViewModel setConfirmAction(Action0 action) {
        this.confirmAction = action;
        return this;
    }

    public void onConfirm() {
        if (this.confirmAction != null) this.confirmAction.call();
    }

    public SelectPhotoFooterViewModel setPreviewAction(Action0 action) {
        this.previewAction = action;

        return this;
    }

    public void onPreview() {
        if (this.previewAction != null) this.previewAction.call();
    }

}
