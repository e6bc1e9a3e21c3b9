/*
 * Map step that wraps each product in the list-item TimeLimitViewModel from the item package. That
 * class shares its simple name with the screen view model in this package, so it is referenced by
 * its fully qualified name.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.ProductEntity;

import rx.functions.Func1;

class ProductItemMapper implements Func1<ProductEntity, com.rensavio.android.viewmodel.item.TimeLimitViewModel> {
    final TimeLimitViewModel owner;

    ProductItemMapper(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public com.rensavio.android.viewmodel.item.TimeLimitViewModel call(ProductEntity product) {
        return toItem(product);
    }

    public com.rensavio.android.viewmodel.item.TimeLimitViewModel toItem(ProductEntity entity) {
        return new com.rensavio.android.viewmodel.item.TimeLimitViewModel(entity);
    }
}
