/*
 * Stores the entity's hot-sales page on the owner first. From page 2 onward it only appends hot
 * sales, while page 1 or below goes through loadSections.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description: HomeEntity数据分页映射器
 */
class HomeDataMapper implements Func1<HomeEntity, Observable<HomeEntity>> {
    final HomeViewModel owner;

    HomeDataMapper(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<HomeEntity> call(HomeEntity entity) {
        owner.pageDTO = entity.getHotSales();
        return owner.getPage() > 1 ? owner.addHotSales(entity) : owner.loadSections(entity);
    }
}
