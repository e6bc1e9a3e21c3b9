/*
 * Dialog button callback for the clear-history confirmation: it deletes the stored history and
 * then refreshes the history view model.
 */
package com.rensavio.android.viewmodel.item;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmClearHistoryCallback implements MaterialDialog.SingleButtonCallback {
    final SearchHistoryViewModel viewModel;

    ConfirmClearHistoryCallback(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        viewModel.history.clearHistory();
        // Refresh runs after the clear, so it reads the now-empty history and hides the section.
        viewModel.refresh();
    }
}
