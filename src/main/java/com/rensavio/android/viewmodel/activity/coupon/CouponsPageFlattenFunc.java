/*
 * Splits a loaded coupon page into a stream of its individual entities for flatMap. It relies on
 * earlier filters having already dropped null pages and pages whose data is empty.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CouponsEntity;

import rx.Observable;
import rx.functions.Func1;

class CouponsPageFlattenFunc implements Func1<PageDTO<CouponsEntity>, Observable<CouponsEntity>> {
    final CouponsViewModel viewModel;

    CouponsPageFlattenFunc(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<CouponsEntity> call(PageDTO<CouponsEntity> pageDto) {
        //拆分分页进行UI转换
        return Observable.from(pageDto.getData());
    }
}
