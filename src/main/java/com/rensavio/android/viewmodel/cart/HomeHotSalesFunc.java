/*
 * Last step of HomeViewModel.addHotSales. Once the hot-sale product list has been appended, it
 * ignores that list and re-emits the HomeEntity captured at construction, so the chain goes back
 * to emitting the entity instead of item lists.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;
import com.rensavio.android.viewmodel.item.ProductItemViewModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class HomeHotSalesFunc implements Func1<List<ProductItemViewModel>, Observable<HomeEntity>>{
    final HomeEntity entity;
    final HomeViewModel viewModel;

    HomeHotSalesFunc(HomeViewModel viewModel, HomeEntity entity) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    public Observable<HomeEntity> toEntity(List<ProductItemViewModel> productItemViewModels) {
        return Observable.just(entity);
    }

    @Override
    public Observable<HomeEntity> call(List<ProductItemViewModel> productItemViewModels) {
        return toEntity(productItemViewModels);
    }
}
