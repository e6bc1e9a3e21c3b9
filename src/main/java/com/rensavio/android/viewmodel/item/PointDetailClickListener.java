/*
 * Opens the point detail screen from the home navigation row only when the login check returns
 * false, the same gating as the coupons handler.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.PointDetailActivity;

class PointDetailClickListener implements View.OnClickListener {

    private final NavigationViewModel owner;

    PointDetailClickListener(NavigationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtils.requireLogin(owner.getContext())) {
            owner.getContext().startActivity(PointDetailActivity.createIntent(owner.getContext()));
        }
    }
}
