/*
 * Callback that hands each batch of product item view models to the owner's onAddViewModel,
 * together with the owner's current productPage value.
 */
package com.rensavio.android.viewmodel.item;

import java.util.List;

import rx.functions.Action1;

class AddViewModelAction implements Action1<List<ProductItemViewModel>> {

    final ProductListViewModel owner;

    AddViewModelAction(ProductListViewModel owner) {
        this.owner = owner;
    }

    public void addViewModels(List<ProductItemViewModel> items) {
        owner.onAddViewModel(owner.productPage, items);
    }

    @Override
    public void call(List<ProductItemViewModel> vmList) {
        // add items
        addViewModels(vmList);
    }
}
