/*
 * First filter of the time-limit load. It passes a ProductDTO only when both the DTO and its page
 * data are non-null, so ProductPageMapper never returns null.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.ProductDTO;

import rx.functions.Func1;

class ProductDataFilter implements Func1<ProductDTO, Boolean> {
    final TimeLimitViewModel owner;

    ProductDataFilter(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(ProductDTO productDTO) {
        return hasData(productDTO);
    }

    public Boolean hasData(ProductDTO productDTO) {
        return productDTO != null && productDTO.getData() != null;
    }
}
