/*
 * Filter step of the news load that passes only non-null entities. A list made entirely of nulls
 * therefore yields an empty item list.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.NewsInfoEntity;

import rx.functions.Func1;

class NewsValidFilter implements Func1<NewsInfoEntity, Boolean> {
    final NewsListViewModel owner;

    NewsValidFilter(NewsListViewModel owner) {
        this.owner = owner;
    }

    public Boolean isValidNews(NewsInfoEntity newsInfoEntity) {
        return newsInfoEntity != null ? true : false;
    }

    @Override
    public Boolean call(NewsInfoEntity newsInfoEntity) {
        return isValidNews(newsInfoEntity);
    }
}
