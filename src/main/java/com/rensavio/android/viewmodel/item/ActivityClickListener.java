/*
 * Opens the product list for an activity row when it is tapped, reading the owning view model's
 * finished flag, type and id; a finished activity ignores the tap.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.product.ProductListMainActivity;
import com.rensavio.android.view.activity.product.ProductListTimeLimitActivity;

class ActivityClickListener implements View.OnClickListener {
    final ActivityItemViewModel owner;

    ActivityClickListener(ActivityItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (!owner.finished.get())
            if (owner.type == 0) {
                owner.getContext().startActivity(ProductListMainActivity.newIntent(owner.getContext(), null, owner.id, "activities"));
            } else {
                owner.getContext().startActivity(ProductListTimeLimitActivity.newIntent(owner.getContext(), owner.id));
            }
    }

}
