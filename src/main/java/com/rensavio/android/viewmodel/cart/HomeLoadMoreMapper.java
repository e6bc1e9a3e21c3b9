/*
 * Load-more step that returns the owner's addHotSales observable for each entity, so the page is
 * appended rather than rebuilt.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description: 追加热销商品数据
 */


class HomeLoadMoreMapper implements Func1<HomeEntity, Observable<HomeEntity>> {
    final HomeViewModel owner;

    HomeLoadMoreMapper(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<HomeEntity> call(HomeEntity homeEntity) {
        return owner.addHotSales(homeEntity);
    }
}
