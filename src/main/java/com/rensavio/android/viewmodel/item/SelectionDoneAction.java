/*
 * Completion step of the deselection pass. It records the clicked item as the owner's selectedItem
 * if it is still selected, otherwise clears it, then posts a PlainEvent on EventHub.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.event.PlainEvent;

import io.galvafen.library.core.event.EventHub;

import rx.functions.Action0;

class SelectionDoneAction implements Action0 {

    final ProductPricesViewModel parent;
    final ProductPriceItemViewModel item;

    SelectionDoneAction(ProductPricesViewModel parent, ProductPriceItemViewModel item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void call() {
        // Reads the item's state at completion time, after the other items have been deselected.
        if (item.getSelectedState().get()) {
            parent.selectedItem = item;
        } else {
            parent.selectedItem = null;
        }
        EventHub.post(new PlainEvent());
    }
}
