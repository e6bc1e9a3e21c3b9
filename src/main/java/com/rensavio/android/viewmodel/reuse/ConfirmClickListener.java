/*
 * Handles the confirm button. It checks the selection with getCartStatus and shows why it cannot
 * proceed, blocks quantities above stock, and otherwise passes a cart parameter to whichever cart
 * callbacks are set.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.R;

import io.galvafen.utils.common.ToastHelper;

class ConfirmClickListener implements View.OnClickListener {
    final SelectedProductAttributeViewModel viewModel;

    ConfirmClickListener(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.resetCounter();
        int status = viewModel.getCartStatus();
        if (status != 666) {
            viewModel.showValidationMessage(status);
            // After a failed check, stock goes back to the "not determined" value.
            viewModel.inventoryCount.setValue(-2);
        } else if (viewModel.quantity.getValue() > viewModel.inventoryCount.getValue()) {
            ToastHelper.showMessage(viewModel.getContext(), viewModel.getStrings(R.string.hint_input_max_inventories));
        } else {
            if (viewModel.cartWithImageAction != null)
                viewModel.cartWithImageAction.call(viewModel.getView().getBinding().rlParent,
                        viewModel.getView().getBinding().ivIcon,
                        viewModel.buildCartParam());
            // Each callback gets its own CartsParam from a separate buildCartParam call, and both
            // run when both are set.
            if (viewModel.cartAction != null)
                viewModel.cartAction.call(viewModel.buildCartParam());
        }
    }
}
