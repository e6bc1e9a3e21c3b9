/*
 * doOnNext step in NewsTypeViewModel.loadNewsType that hands each loaded news-type list to
 * onNewsTypeLoaded, which fills the pager and binds the tab layout.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.NewsTypeListEntity;

import rx.functions.Action1;

class NewsLoadAction implements Action1<NewsTypeListEntity>{
    final NewsTypeViewModel viewModel;

    NewsLoadAction(NewsTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLoaded(NewsTypeListEntity entity) {
        viewModel.onNewsTypeLoaded(entity);
    }

    @Override
    public void call(NewsTypeListEntity newsTypeListEntity) {
        onLoaded(newsTypeListEntity);
    }
}
