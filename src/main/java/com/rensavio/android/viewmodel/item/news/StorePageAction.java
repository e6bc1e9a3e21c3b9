/*
 * Saves each non-null page on the news list before its entries are mapped, so AddArticlesAction
 * passes the latest page to onAddViewModel.
 */
package com.rensavio.android.viewmodel.item.news;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;

import rx.functions.Action1;

class StorePageAction implements Action1<PageDTO<NewsInfoEntity>> {
    final NewsListViewModel owner;

    StorePageAction(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(PageDTO<NewsInfoEntity> page) {
        owner.page = page;
    }
}
