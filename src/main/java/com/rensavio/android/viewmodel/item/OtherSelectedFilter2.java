/*
 * Filter predicate that passes each non-null item except the one captured at construction,
 * compared by reference, so only the other items reach the deselection step.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Func1;

class OtherSelectedFilter2 implements Func1<ProductPriceItemViewModel, Boolean> {

    final ProductPricesViewModel parent;
    final ProductPriceItemViewModel selected;

    OtherSelectedFilter2(ProductPricesViewModel parent, ProductPriceItemViewModel item) {
        this.parent = parent;
        this.selected = item;
    }

    public Boolean isOtherItem(ProductPriceItemViewModel item) {
        return item != null && item != selected;
    }

    @Override
    public Boolean call(ProductPriceItemViewModel item) {
        return isOtherItem(item);
    }
}
