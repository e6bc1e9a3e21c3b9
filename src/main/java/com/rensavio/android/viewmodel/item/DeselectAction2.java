/*
 * Per-item step that clears an item's selected flag; ProductPricesViewModel runs it on each
 * non-null item other than the one just clicked.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class DeselectAction2 implements Action1<ProductPriceItemViewModel> {

    final ProductPricesViewModel owner;

    DeselectAction2(ProductPricesViewModel owner) {
        this.owner = owner;
    }

    public void deselect(ProductPriceItemViewModel item) {
        item.setSelected(false);
    }

    @Override
    public void call(ProductPriceItemViewModel item) {
        deselect(item);
    }
}
