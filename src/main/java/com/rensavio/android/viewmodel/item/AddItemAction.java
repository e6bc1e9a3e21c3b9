/*
 * Callback that appends each price item to the owner's items list and binds its view into the
 * owner's flex box, so the list and the displayed children grow together.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class AddItemAction implements Action1<ProductPriceItemViewModel> {

    final ProductPricesViewModel owner;

    AddItemAction(ProductPricesViewModel owner) {
        this.owner = owner;
    }

    public void addItem(ProductPriceItemViewModel item) {
        owner.items.add(item);
        // Needs the owner's view to be attached, because it reads the binding's flexBox.
        ViewModelHelper.bind(owner.getView().getBinding().flexBox, owner, item);
    }

    @Override
    public void call(ProductPriceItemViewModel item) {
        addItem(item);
    }
}
