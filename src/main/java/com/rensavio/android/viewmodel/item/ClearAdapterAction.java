/*
 * Runs as the doOnSubscribe step of ProductDetailContentViewModel.initData. It empties the adapter
 * and the shared items list before the pipeline rebuilds them.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.utils.util.Collections;

import rx.functions.Action0;

class ClearAdapterAction implements Action0 {
    final ProductDetailContentViewModel viewModel;

    ClearAdapterAction(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public void call() {
        // Acts only when the adapter holds data. In that case items is cleared too, so
        // RefreshAdapterAction does not append to what an earlier attach left behind.
        if (Collections.isNotEmpty(viewModel.getAdapter().getData())) {
            viewModel.getAdapter().clear();
            viewModel.getAdapter().notifyDataSetChanged();
            viewModel.items.clear();
        }
    }
}
