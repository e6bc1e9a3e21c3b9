package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.viewmodel.item.TimeLimitItemViewModel;

import rx.functions.Func1;

/**
 * Wraps each product entity in its own list item view model, one item per product.
 */
class ProductItemMapper implements Func1<ProductEntity, TimeLimitItemViewModel> {
    final TimeLimitViewModel owner;

    ProductItemMapper(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public TimeLimitItemViewModel call(ProductEntity product) {
        return toItem(product);
    }

    public TimeLimitItemViewModel toItem(ProductEntity entity) {
        return new TimeLimitItemViewModel(entity);
    }
}
