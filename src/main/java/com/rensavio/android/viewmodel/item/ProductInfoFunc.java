/*
 * Second flatMap step of ProductDetailContentViewModel.initData. It delegates to addProductInfo,
 * which always appends the product info item and a divider, then re-emits the entity.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.Observable;
import rx.functions.Func1;

class ProductInfoFunc implements Func1<ProductDetailEntity, Observable<ProductDetailEntity>> {
    final ProductDetailContentViewModel viewModel;

    ProductInfoFunc(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public Observable<ProductDetailEntity> call(
            final ProductDetailEntity productDetailEntities) {
        return viewModel.addProductInfo(productDetailEntities);
    }
}
