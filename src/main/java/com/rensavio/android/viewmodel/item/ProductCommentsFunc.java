/*
 * Third flatMap step of ProductDetailContentViewModel.initData. It delegates to addComments, which
 * appends a comment item only when the entity has a comment with a user, then re-emits the entity.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductDetailEntity;

import rx.Observable;
import rx.functions.Func1;

class ProductCommentsFunc implements Func1<ProductDetailEntity, Observable<ProductDetailEntity>> {
    final ProductDetailContentViewModel viewModel;

    ProductCommentsFunc(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public Observable<ProductDetailEntity> call(
            final ProductDetailEntity productDetailEntities) {
        return viewModel.addComments(productDetailEntities);
    }
}
