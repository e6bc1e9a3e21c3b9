/*
 * Filter step of the product fetch that passes a ProductDTO only when it is non-null, keeping null
 * responses away from the later steps that call dto.getData().
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.dto.ProductDTO;

import rx.functions.Func1;

class ProductDtoNonNullFilter implements Func1 {
    final ProductListViewModel owner;

    ProductDtoNonNullFilter(ProductListViewModel owner) {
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
