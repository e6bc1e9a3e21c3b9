/*
 * Passes a ProductDTO downstream only when it is non-null; in the fetch pipeline it runs right
 * after ProductDtoNonNullFilter, which applies the same test.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.dto.ProductDTO;

import rx.functions.Func1;

class ProductDtoPresentFilter implements Func1 {
    final ProductListViewModel owner;

    ProductDtoPresentFilter(ProductListViewModel owner) {
        this.owner = owner;
    }

    public Boolean isPresent(ProductDTO dto) {
        return dto != null;
    }

    @Override
    public Object call(Object p1) {
        return isPresent((ProductDTO) p1);
    }
}
