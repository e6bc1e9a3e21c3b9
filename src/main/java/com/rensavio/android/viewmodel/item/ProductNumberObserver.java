/*
 * Rx action run for each emitted quantity. It calls isValidQuantity only for that method's side
 * effects, either clamping an over-stock value with a toast or moving the cursor.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class ProductNumberObserver implements Action1<Integer> {
    final ProductNumberViewModel viewModel;

    ProductNumberObserver(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onQuantity(Integer it) {
        viewModel.isValidQuantity(it);
    }

    @Override
    public void call(Integer integer) {
        onQuantity(integer);
    }
}
