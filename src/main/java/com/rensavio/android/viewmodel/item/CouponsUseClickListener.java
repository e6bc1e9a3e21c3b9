/*
 * Calls the owner's useAction with the coupon id when tapped. It does so only when useAction is
 * set and the coupon is not type 2, is enabled, unused and useful, and has not been received.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class CouponsUseClickListener implements View.OnClickListener {
    final CouponsViewModel owner;

    CouponsUseClickListener(CouponsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.type != 2 && owner.enabled.get() &&
                !owner.used.get() && owner.useful.get()) {
            if (!owner.received.get() && owner.useAction != null) {
                owner.useAction.call(owner.id.get(), owner);
            }
        }
    }

}
