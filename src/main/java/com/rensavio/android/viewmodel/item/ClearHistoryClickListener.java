/*
 * Click listener that forwards every tap to the history view model, which opens the clear-history
 * confirmation dialog.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final SearchHistoryViewModel viewModel;

    ClearHistoryClickListener(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.showClearConfirm();
    }
}
