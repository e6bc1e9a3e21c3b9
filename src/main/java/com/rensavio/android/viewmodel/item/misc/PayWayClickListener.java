/*
 * On click, hands the PayWayViewModel itself to its onSelect callback, so the callback learns
 * which option was tapped. A null callback means nothing happens.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.view.View;

class PayWayClickListener implements View.OnClickListener {
    final PayWayViewModel viewModel;

    PayWayClickListener(PayWayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.onSelect != null) {
            viewModel.onSelect.call(viewModel);
        }
    }
}
