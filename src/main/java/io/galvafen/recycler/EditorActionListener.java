/*
 * Handles IME actions for an EditTextViewModel. When the action id equals the model's imeOptions
 * and an onEditorAction callback exists, it calls the callback and consumes the event; otherwise
 * it returns false so default handling continues.
 */
package io.galvafen.recycler;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {

    final EditTextViewModel viewModel;

    EditorActionListener(EditTextViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == viewModel.getImeOptions() && viewModel.config.onEditorAction != null) {
            viewModel.config.onEditorAction.onClick(view);
            return true;
        }
        return false;
    }
}
