/*
 * Forwards a tap on the reset tab to the reset callback with an empty string argument. Unlike the
 * price and sales listeners, it changes no selection or icon state.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ResetSortClickListener implements View.OnClickListener {
    final ScreeningSortViewModel viewModel;

    ResetSortClickListener(ScreeningSortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.onReset != null) {
            viewModel.onReset.call("");
        }
    }
}
