/*
 * Lets a loaded home entity continue down the load chain only when it is non-null, so
 * BindHomeAction never casts or binds a null emission.
 */
package com.rensavio.android.viewmodel.item.news;

import com.rensavio.android.entity.NewsVideoHomeEntity;

import rx.functions.Func1;

class HomeNonNullFilter implements Func1 {
    final VideoListViewModel viewModel;

    HomeNonNullFilter(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean isValidHome(NewsVideoHomeEntity home) {
        return !(home == null);
    }

    @Override
    public Object call(Object p1) {
        return this.isValidHome((NewsVideoHomeEntity) p1);
    }
}
