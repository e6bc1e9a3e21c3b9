/*
 * Pipeline filter that does not use its argument; it checks the page data already stored on the
 * owner by ProductPageHandler, so it must run after that step. On page 1 with no products it
 * clears the adapter first, and it drops the emission whenever the page holds no products.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.dto.ProductDTO;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class HasProductsFilter implements Func1 {
    final ProductListViewModel owner;

    HasProductsFilter(ProductListViewModel owner) {
        this.owner = owner;
    }

    public Boolean hasProducts(ProductDTO dto) {
        if (owner.getPage() == 1 && Collections.isEmpty(owner.productPage.getData())) {
            owner.onAdapterClear();
        }
        return Collections.isNotEmpty(owner.productPage.getData());
    }

    @Override
    public Object call(Object p1) {
        return hasProducts((ProductDTO) p1);
    }
}
