/*
 * Opens the coupons screen from the home navigation row, but only after the login check lets it
 * through.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.home.CouponsActivity;

class CouponsClickListener implements View.OnClickListener {

    private final NavigationViewModel owner;

    CouponsClickListener(NavigationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The screen is started only when requireLogin returns false. When it returns true, this
        // click does nothing further.
        if (!CommonUtils.requireLogin(owner.getContext())) {
            owner.getContext().startActivity(CouponsActivity.newIntent(owner.getContext()));
        }
    }
}
