/*
 * Maps the login row's send-enabled state to its button background. It writes one rounded shape
 * into the owner's buttonBackground while sending is enabled, and a different one while it is
 * disabled.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;

import rx.functions.Action1;

class EditableObserver implements Action1 {

    private final LoginViewModel owner;

    EditableObserver(LoginViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        // Values come from LoginViewModel's sendEnabled stream and are observed on the main
        // thread.
        updateBackground((Boolean) o);
    }

    public void updateBackground(Boolean editable) {
        if (editable) {
            owner.buttonBackground.setValue(owner.getDrawables(R.drawable.shape_bg_4c9bfd_corner_3dp));
        } else {
            owner.buttonBackground.setValue(owner.getDrawables(R.drawable.shape_bg_cccccc_corner_5dp));
        }
    }
}
