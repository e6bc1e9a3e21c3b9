/*
 * Filter step in ProductDetailContentViewModel.initData that drops a null product. For a null
 * entity the flatMap steps add nothing, and toList then emits an empty list.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.functions.Func1;

class NonNullProductFilter implements Func1<ProductDetailEntity, Boolean> {
    final ProductDetailContentViewModel viewModel;

    NonNullProductFilter(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public Boolean call(final ProductDetailEntity productDetailEntities) {
        return productDetailEntities != null;
    }
}
