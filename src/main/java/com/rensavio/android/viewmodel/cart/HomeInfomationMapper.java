/*
 * Adds one news list item to the owner's baseItems when the entity has at least one information
 * entry. It then re-emits the same entity unchanged so the chain can continue whether or not an
 * item was added.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;
import com.rensavio.android.viewmodel.item.NewsListViewModel;

import io.galvafen.utils.util.Collections;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description: 添加资讯信息部分
 */
class HomeInfomationMapper implements Func1<HomeEntity, Observable<HomeEntity>> {
    final HomeViewModel owner;

    HomeInfomationMapper(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<HomeEntity> call(HomeEntity entity) {
        if (Collections.isNotEmpty(entity.getInfomations())) {
            owner.baseItems.add(new NewsListViewModel(entity.getInfomations()));
        }
        return Observable.just(entity);
    }
}
