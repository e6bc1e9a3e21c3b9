/*
 * Click handler for a flash-sale item: after the activity ends it shows a snackbar hint on the
 * root view, otherwise it opens product details for the item's product.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;

import io.galvafen.utils.common.UIHelper;

class TimeLimitClickListener implements View.OnClickListener {
    final TimeLimitViewModel viewModel;

    TimeLimitClickListener(TimeLimitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a countdown that finishes while shown switches the behavior.
        if (viewModel.activityEnded.get()) {
            UIHelper.snackBar(viewModel.getRootView(),
                    viewModel.getStrings(R.string.hint_activity_end));
        } else {
            viewModel.getContext().startActivity(
                    ProductDetailsActivity.newIntent(
                            viewModel.getContext(),
                            viewModel.product.getId()));
        }
    }
}
