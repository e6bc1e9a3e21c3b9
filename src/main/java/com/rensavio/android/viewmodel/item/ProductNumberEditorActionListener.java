/*
 * Handles the keyboard Done action on the quantity field. It reads the typed text, gives "0" and
 * empty input special handling, parses the number and checks it against stock. If the value is
 * accepted, it stores the value in quantity, hides the keyboard and clears focus.
 */
package com.rensavio.android.viewmodel.item;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

class ProductNumberEditorActionListener implements TextView.OnEditorActionListener {
    final ProductNumberViewModel viewModel;

    ProductNumberEditorActionListener(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String text = viewModel.getView().getBinding().numberEdit.getText().toString();
            // "0" shows the zero warning and consumes the action; the field resets to 1 only when
            // there is a positive stock limit.
            if (Strings.isEquals(text, "0")) {
                viewModel.showZeroWarning(v);
                return true;
            } else if (Strings.isEmpty(text)) {
                viewModel.syncText();
                text = v.getText().toString();
            }

            int it;
            try {
                it = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // Text beyond int range is not a valid quantity and is ignored.
                return true;
            }
            // An over-stock value has already been clamped and toasted inside isValidQuantity;
            // returning false leaves the action unconsumed.
            if (!viewModel.isValidQuantity(it)) {
                return false;
            }
            viewModel.quantity.setValue(it);
            Systems.hideKeyboard(v);
            v.clearFocus();
        }
        // Non-Done actions and successful updates both return false, so the default handling of
        // the action still runs.
        return false;
    }
}
