/*
 * Flips the coupon's selected flag on tap and reports the new state, the coupon entity and the
 * view model to toggleAction. Without a toggleAction, the tap does nothing.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class CouponsToggleClickListener implements View.OnClickListener {
    final CouponsViewModel owner;

    CouponsToggleClickListener(CouponsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.toggleAction != null) {
            owner.selected.set(!owner.selected.get());
            owner.toggleAction.call(owner.selected.get(), owner.coupon, owner);
        }
    }

}
