/*
 * Scroll listener for the order RecyclerView. When the user starts dragging, it disables edit
 * focus on the note item if that item exists; other scroll states change nothing.
 */
package com.rensavio.android.viewmodel.activity.order;

import android.support.v7.widget.RecyclerView;

class EditFocusScrollListener extends RecyclerView.OnScrollListener {
    final SubmitOrderViewModel viewModel;

    EditFocusScrollListener(SubmitOrderViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState && null != viewModel.noteVModel) {
            viewModel.noteVModel.disableEditFocusable();
        }
    }
}
