/*
 * Receives the finished list of attribute rows at the end of the loading chain. It copies them
 * into the view model's attributeItems and item adapter, then redraws the list.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.viewmodel.item.ProductAttributeViewModel;

import java.util.List;

import rx.functions.Action1;

class AttributeItemsLoadAction implements Action1<List<ProductAttributeViewModel>> {
    final SelectedProductAttributeViewModel viewModel;

    AttributeItemsLoadAction(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(List<ProductAttributeViewModel> attributeItems) {
        // Clearing first keeps attributeItems equal to the latest load. The selected-text and
        // cart-status checks walk this list.
        viewModel.attributeItems.clear();
        viewModel.attributeItems.addAll(attributeItems);
        // The adapter is not cleared here, because refreshItems clears it before the chain starts.
        viewModel.getItemAdapter().addAll(attributeItems);
        viewModel.getItemAdapter().notifyDataSetChanged();
    }
}
