/*
 * Rebuilds a video page's item list from each loaded home entity. It clears the shared items list
 * and adds the leading divider only when news or hots has entries. It then appends the news
 * section as category 1 and the hot section as category 2, clears the adapter, and hands it the
 * whole list.
 */
package com.rensavio.android.viewmodel.item.news;

import com.rensavio.android.entity.NewsVideoHomeEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Action1;

class BindHomeAction implements Action1 {
    final VideoListViewModel viewModel;

    BindHomeAction(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void bindHome(NewsVideoHomeEntity home) {
        viewModel.items.clear();
        if (Collections.isNotEmpty(home.getNews()) || Collections.isNotEmpty(home.getHots())) {
            // divider is null until VideoListViewModel.onViewAttached assigns it.
            viewModel.items.add(viewModel.divider);
        }
        if (Collections.isNotEmpty(home.getNews())) {
            viewModel.addNewsItems(1, home.getNews());
        }
        if (Collections.isNotEmpty(home.getHots())) {
            viewModel.addNewsItems(2, home.getHots());
        }
        viewModel.onAdapterClear();
        viewModel.onAddViewModel(false, viewModel.items);
    }

    @Override
    public void call(Object p1) {
        bindHome((NewsVideoHomeEntity) p1);
    }
}
