/*
 * Forwards a click on a price cell to its owner's onItemClick action, passing the cell's own view
 * model; nothing happens when no action is set.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class PriceItemClickListener implements View.OnClickListener {
    final PriceItemViewModel owner;

    PriceItemClickListener(PriceItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.onItemClick != null) {
            owner.onItemClick.call(owner);
        }
    }
}
