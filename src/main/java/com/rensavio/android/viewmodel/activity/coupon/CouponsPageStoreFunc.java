/*
 * Records each non-null page as lastPage, which later decides load-more, and lets the page through
 * only if it has data. An empty page 1 clears the adapter, so a refresh that returns nothing
 * leaves no stale coupons.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CouponsEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class CouponsPageStoreFunc implements Func1<PageDTO<CouponsEntity>, Boolean> {
    final CouponsViewModel viewModel;

    CouponsPageStoreFunc(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(PageDTO<CouponsEntity> couponsBeanPageDTO) {
        //缓存列表数据，用于处理后续加载更多的状态处理
        viewModel.lastPage = couponsBeanPageDTO;
        //处理空页面的情况
        if (viewModel.getPage() == 1 && Collections.isEmpty(couponsBeanPageDTO.getData())) {
            viewModel.onAdapterClear();
        }
        return Collections.isNotEmpty(couponsBeanPageDTO.getData());
    }
}
