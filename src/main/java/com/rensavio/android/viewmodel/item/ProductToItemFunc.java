/*
 * Mapping step that wraps each product entity in a new ProductItemViewModel; the result depends
 * only on the entity passed in.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductEntity;

import rx.functions.Func1;

class ProductToItemFunc implements Func1<ProductEntity, ProductItemViewModel> {

    final ProductListViewModel owner;

    ProductToItemFunc(ProductListViewModel owner) {
        this.owner = owner;
    }

    public ProductItemViewModel create(ProductEntity entity) {
        return new ProductItemViewModel(entity);
    }

    @Override
    public ProductItemViewModel call(ProductEntity entity) {
        return create(entity);
    }
}
