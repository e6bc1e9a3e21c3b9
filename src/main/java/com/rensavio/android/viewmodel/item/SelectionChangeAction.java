/*
 * Selection callback given to each price item. It reports the item's prices to onSelectedPrice
 * when selected, or null when deselected, then makes the owner deselect the other items.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action2;

class SelectionChangeAction implements Action2<Boolean, ProductPriceItemViewModel> {

    final ProductPricesViewModel owner;

    SelectionChangeAction(ProductPricesViewModel owner) {
        this.owner = owner;
    }

    public void onChange(Boolean selected, ProductPriceItemViewModel item) {
        if( owner.onSelectedPrice != null ) {
            // A null tells the listener that nothing is selected now.
            owner.onSelectedPrice.call( selected ? item.getPrices() : null);
        }
        owner.onItemSelectionChanged(item);
    }

    @Override
    public void call(Boolean selected, ProductPriceItemViewModel item) {
        onChange(selected, item);
    }
}
