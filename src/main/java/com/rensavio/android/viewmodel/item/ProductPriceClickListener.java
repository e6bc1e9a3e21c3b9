/*
 * Click handler for a price item. It fires onTap first, then toggles the selection when the item
 * is already selected or checkPurchasable allows buying, and reports the new state through
 * onSelectedChange.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ProductPriceClickListener implements View.OnClickListener {

    final ProductPriceItemViewModel owner;

    ProductPriceClickListener(ProductPriceItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.onTap != null) {
            owner.onTap.call();
        }
        // Deselecting skips the purchase check. Selecting an item that cannot be bought shows a
        // message and leaves it unselected.
        if (owner.selected.get() || owner.checkPurchasable()) {
            owner.selected.set(!owner.selected.get());
            if (owner.onSelectedChange != null) {
                owner.onSelectedChange.call(owner.selected.get(), owner);
            }
        }
    }

}
