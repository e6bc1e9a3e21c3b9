/*
 * Click listener that inverts its owner's selected flag on each tap: true becomes false and false
 * becomes true.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class FeatureToggleListener implements View.OnClickListener {
    final FeatureChildViewModel owner;

    FeatureToggleListener(FeatureChildViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.selected.get()) {
            owner.selected.set(false);
        } else {
            owner.selected.set(true);
        }
    }
}
