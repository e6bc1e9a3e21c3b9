/*
 * Maps each product entity to a new ProductItemViewModel built from it, one item per product. The
 * result depends only on the entity passed in.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.viewmodel.item.ProductItemViewModel;

import rx.functions.Func1;

/**
 * Description: ProductEntity到ProductItemViewModel的mapper,产品的Item封装为ViewModel
 */

class ProductToItemMapper implements Func1<ProductEntity, ProductItemViewModel> {
    final HomeViewModel owner;

    ProductToItemMapper(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public ProductItemViewModel call(ProductEntity entity) {
        return new ProductItemViewModel(entity);
    }
}
