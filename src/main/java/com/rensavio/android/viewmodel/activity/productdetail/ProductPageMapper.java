/*
 * Map step that unwraps the PageDTO carried by a ProductDTO. ProductDataFilter runs first, so the
 * result is never null and the next filter can read its data directly.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.dto.ProductDTO;
import com.rensavio.android.entity.ProductEntity;

import rx.functions.Func1;

class ProductPageMapper implements Func1<ProductDTO, PageDTO<ProductEntity>> {
    final TimeLimitViewModel owner;

    ProductPageMapper(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public PageDTO<ProductEntity> call(ProductDTO product) {
        return extractPage(product);
    }

    public PageDTO<ProductEntity> extractPage(ProductDTO productDTO) {
        return productDTO.getData();
    }
}
