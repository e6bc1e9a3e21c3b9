/*
 * Header item for the comments list; it shows a rating bar driven by an ObservableFloat that the
 * caller supplies.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableFloat;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemCommentsHeaderBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class CommentsHeaderViewModel extends BaseViewModel<ViewInterface<ItemCommentsHeaderBinding>> {


    /**
     * The caller's own instance, not a copy, so the caller's later set calls reach the bound
     * rating bar.
     */
    private ObservableFloat progress;

    public CommentsHeaderViewModel(ObservableFloat progress) {
        this.progress = progress;
    }

    @Override
    public void onViewAttached(View view) {
        getView().getBinding().ratingBar.setOnClick(false);
    }

    public ObservableFloat getProgress() {
        return progress;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_comments_header;
    }
}
