/*
 * Map step of the news load that builds one new NewsItemViewModel per entity. It runs after
 * NewsValidFilter, so every entity it receives is non-null.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.NewsInfoEntity;

import rx.functions.Func1;

class NewsItemMapper implements Func1<NewsInfoEntity, NewsItemViewModel> {
    final NewsListViewModel owner;

    NewsItemMapper(NewsListViewModel owner) {
        this.owner = owner;
    }

    public NewsItemViewModel toItemViewModel(NewsInfoEntity newsInfoEntity) {
        return new NewsItemViewModel(newsInfoEntity);
    }

    @Override
    public NewsItemViewModel call(NewsInfoEntity newsInfoEntity) {
        return toItemViewModel(newsInfoEntity);
    }
}
