/*
 * Drops null home data. Before dropping it, this turns load-more off and calls onAdapterClear on
 * the owner, so a null response does not leave load-more running.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;

import rx.functions.Func1;

/**
 * Description: Home数据过滤
 */

class HomeNullFilter implements Func1<HomeEntity, Boolean> {
    final HomeViewModel owner;

    HomeNullFilter(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(HomeEntity entity) {
        if (entity == null) {
            owner.isLoadMore(false);
            owner.onAdapterClear();
        }
        return entity != null;
    }
}
