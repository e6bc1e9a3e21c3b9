/*
 * doOnNext step after toList in ProductDetailContentViewModel.initData. It ignores the emitted
 * list and publishes the shared items list to the adapter.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductDetailEntity;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Action1;

class RefreshAdapterAction implements Action1<List<ProductDetailEntity>> {
    final ProductDetailContentViewModel viewModel;

    RefreshAdapterAction(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public void call(List<ProductDetailEntity> productDetailEntities) {
        // Skipped when nothing was built, for example for a null product. Otherwise a
        // DragHintViewModel bound to titleProperty is appended last, and the adapter contents are
        // replaced in full before a single notifyDataSetChanged.
        if (Collections.isNotEmpty(viewModel.items)) {
            viewModel.items.add(new DragHintViewModel(viewModel.titleProperty));
            viewModel.getAdapter().clear();
            viewModel.getAdapter().addAll(viewModel.items);
            viewModel.getAdapter().notifyDataSetChanged();
        }
    }
}
