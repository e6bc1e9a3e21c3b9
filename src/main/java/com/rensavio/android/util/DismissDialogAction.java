/*
 * Rx action that dismisses the bottom dialog it holds when called, skipping a null dialog;
 * showShareDialog wires it to the cancel row.
 */
package com.rensavio.android.util;

import io.galvafen.library.ui.dialog.BottomRecyclerDialog;

import rx.functions.Action0;

final class DismissDialogAction implements Action0 {
    final BottomRecyclerDialog dialog;

    DismissDialogAction(BottomRecyclerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
