/*
 * Final step of the news load. It appends the built items to the owner's itemViewModels, which
 * ClearNewsAction emptied on subscribe, and replaces the adapter's data with the same items.
 */
package com.rensavio.android.viewmodel.item;

import java.util.List;

import rx.functions.Action1;

class NewsListLoadAction implements Action1<List<NewsItemViewModel>> {
    final NewsListViewModel owner;

    NewsListLoadAction(NewsListViewModel owner) {
        this.owner = owner;
    }

    public void onNewsLoaded(List<NewsItemViewModel> viewModels) {
        owner.itemViewModels.addAll(viewModels);
        owner.getAdapter().clearDatas();
        owner.getAdapter().addAll(viewModels);
        owner.getAdapter().notifyItemChanged(0);
    }

    @Override
    public void call(List<NewsItemViewModel> viewModels) {
        onNewsLoaded(viewModels);
    }
}
