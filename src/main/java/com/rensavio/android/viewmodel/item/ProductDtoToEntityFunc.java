/*
 * flatMap step that turns a fetched page into a stream of its product entities, one emission each.
 * It reads the owner's productPage, set earlier by ProductPageHandler, rather than the DTO it
 * receives. HasProductsFilter runs before it and stops pages with empty data.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.dto.ProductDTO;
import com.rensavio.android.entity.ProductEntity;

import rx.Observable;
import rx.functions.Func1;

class ProductDtoToEntityFunc implements Func1 {
    final ProductListViewModel owner;

    ProductDtoToEntityFunc(ProductListViewModel owner) {
        this.owner = owner;
    }

    public Observable<ProductEntity> flattenProducts(ProductDTO dto) {
        return Observable.from(owner.productPage.getData());
    }

    @Override
    public Object call(Object p1) {
        return flattenProducts((ProductDTO) p1);
    }
}
