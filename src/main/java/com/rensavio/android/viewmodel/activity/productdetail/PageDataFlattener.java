/*
 * Flat-map step of the time-limit load that emits each product of a page separately, so the
 * products can be filtered and mapped one by one. It runs after PageNonEmptyFilter, so the page it
 * receives has a non-empty data list.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ProductEntity;

import rx.Observable;
import rx.functions.Func1;

class PageDataFlattener implements Func1<PageDTO<ProductEntity>, Observable<ProductEntity>> {
    final TimeLimitViewModel owner;

    PageDataFlattener(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<ProductEntity> call(PageDTO<ProductEntity> pageDTO) {
        return flatten(pageDTO);
    }

    public Observable<ProductEntity> flatten(PageDTO<ProductEntity> pageDTO) {
        return Observable.from(pageDTO.getData());
    }
}
