/*
 * Last flatMap step of ProductDetailContentViewModel.initData. It delegates to loadStandards,
 * which appends the standards block when there is one, then re-emits the entity so that toList can
 * finish.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.Observable;
import rx.functions.Func1;

class ProductStandardsFunc implements Func1<ProductDetailEntity, Observable<ProductDetailEntity>> {
    final ProductDetailContentViewModel viewModel;

    ProductStandardsFunc(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public Observable<ProductDetailEntity> call(
            final ProductDetailEntity productDetailEntities) {
        return viewModel.loadStandards(productDetailEntities);
    }
}
