/*
 * Click listener for a feature category row that flips the row between expanded and collapsed by
 * calling toggle on its view model.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final ScreeningFeaturesViewModel viewModel;

    ToggleClickListener(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.toggle();
    }
}
