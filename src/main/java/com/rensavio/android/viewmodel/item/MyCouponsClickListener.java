/*
 * Opens the coupon list screen from the coupons menu item, using the owning view model's context
 * to build and start the intent.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.mine.MyCouponsActivity;

class MyCouponsClickListener implements View.OnClickListener {
    final CouponsMenuViewModel owner;

    MyCouponsClickListener(CouponsMenuViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getContext().startActivity(MyCouponsActivity.createIntent(owner.getContext()));
    }

}
