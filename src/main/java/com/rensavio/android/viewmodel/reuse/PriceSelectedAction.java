/*
 * Applies the price row the user picked. When the selection is already complete (status 666), it
 * reruns the stock lookup so stock and price follow the new role.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.ProductPricesEntity;

import rx.functions.Action1;

class PriceSelectedAction implements Action1<ProductPricesEntity> {
    final SelectedProductAttributeViewModel viewModel;

    PriceSelectedAction(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(ProductPricesEntity priceEntity) {
        viewModel.resetCounter();
        viewModel.applyPrice(priceEntity);
        if (viewModel.getCartStatus() == 666) {
            viewModel.onAttributeChanged();
        }
    }
}
