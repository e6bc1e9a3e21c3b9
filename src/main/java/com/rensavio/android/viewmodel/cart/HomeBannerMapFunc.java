/*
 * Raw Func1 step in HomeViewModel.loadSections that casts each value to HomeEntity and delegates
 * to addBanners, which adds the banner and navigation rows and re-emits the entity.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.HomeEntity;

import rx.Observable;
import rx.functions.Func1;

class HomeBannerMapFunc implements Func1
{
    final HomeViewModel viewModel;

    HomeBannerMapFunc(HomeViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    public Observable<HomeEntity> mapBanners(HomeEntity homeEntity)
    {
        return viewModel.addBanners(homeEntity);
    }

    @Override
    public Object call(Object t)
    {
        return mapBanners((HomeEntity) t);
    }
}
