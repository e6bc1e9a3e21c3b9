/*
 * Side-effect step of the product fetch. It stores the DTO's page data on the owner, where later
 * steps read it. On page 1 it also hands the DTO's filter data to the owner's filterCallback, if
 * one is set; later pages do not report filters.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.dto.ProductDTO;

import rx.functions.Action1;

class ProductPageHandler implements Action1 {
    final ProductListViewModel owner;

    ProductPageHandler(ProductListViewModel owner) {
        this.owner = owner;
    }

    public void handlePage(ProductDTO dto) {
        //分页对象
        owner.productPage = dto.getData();
        //回调过滤数据
        if (owner.filterCallback != null && owner.getPage() == 1) {
            owner.filterCallback.call(dto.getFiltrate());
        }
    }

    @Override
    public void call(Object p1) {
        handlePage((ProductDTO) p1);
    }
}
