/*
 * Click handler that closes the dialog held by the owning CancelReasonViewModel's view, so that
 * view and its dialog must exist when it fires.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    DismissClickListener(CancelReasonViewModel owner) {
        this.owner = owner;
    }

     final CancelReasonViewModel owner;

    @Override
    public void onClick(View view) {
        owner.getView().getDialog().dismiss();
    }
}
