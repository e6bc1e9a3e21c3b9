/*
 * First flatMap step of ProductDetailContentViewModel.initData. It delegates to loadBanner, which
 * adds the banner item and any flash-sale item to the shared items list, then re-emits the same
 * entity.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.Observable;
import rx.functions.Func1;

class ProductBannerFunc implements Func1<ProductDetailEntity, Observable<ProductDetailEntity>> {
    final ProductDetailContentViewModel viewModel;

    ProductBannerFunc(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public Observable<ProductDetailEntity> call(
            final ProductDetailEntity productDetailEntities) {
        return viewModel.loadBanner(productDetailEntities);
    }
}
