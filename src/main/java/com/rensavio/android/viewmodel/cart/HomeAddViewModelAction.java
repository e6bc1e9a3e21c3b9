/*
 * Ignores the emitted entity and hands the owner's current pageDTO and baseItems to
 * onAddViewModel, so those fields must be set before it runs.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;

import rx.functions.Action1;

/**
 * Description: 将分页数据和列表项添加到页面
 */

class HomeAddViewModelAction implements Action1<HomeEntity> {
    final HomeViewModel owner;

    HomeAddViewModelAction(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(HomeEntity result) {
        owner.onAddViewModel(owner.pageDTO, owner.baseItems);
    }
}
