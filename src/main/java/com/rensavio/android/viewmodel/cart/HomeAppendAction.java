/*
 * Appends one page of product rows to HomeViewModel as an Rx step. On the first page it inserts
 * the hot-product header first, then records the products for alignment and adds them to the
 * displayed rows.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.ProductItemViewModel;

import java.util.List;

import rx.functions.Action1;

class HomeAppendAction implements Action1<List<ProductItemViewModel>>{
    final HomeViewModel viewModel;

    HomeAppendAction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void append(List<ProductItemViewModel> productItemViewModels) {
        if (viewModel.getPage() == 1)
            viewModel.baseItems.add(viewModel.createHotProductMenu());
        viewModel.productItems.addAll(productItemViewModels);
        // Alignment is recomputed over every product loaded so far, so indexes continue across
        // pages: with 5 earlier items, new ones at 5, 6 and 7 get false, true and false.
        viewModel.markItemAlignment(viewModel.productItems);
        viewModel.baseItems.addAll(productItemViewModels);
    }

    @Override
    public void call(List<ProductItemViewModel> productItemViewModels) {
        append(productItemViewModels);
    }
}
