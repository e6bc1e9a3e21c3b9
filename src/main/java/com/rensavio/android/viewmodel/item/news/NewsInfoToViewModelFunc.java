/*
 * Turns each article entity from a page into an ArticleViewModel, which reads image, title and
 * date from it in its constructor.
 */
package com.rensavio.android.viewmodel.item.news;

import com.rensavio.android.entity.NewsInfoEntity;

import rx.functions.Func1;

class NewsInfoToViewModelFunc implements Func1<NewsInfoEntity, ArticleViewModel> {
    final NewsListViewModel owner;

    NewsInfoToViewModelFunc(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public ArticleViewModel call(NewsInfoEntity newsInfoEntity) {
        return new ArticleViewModel(newsInfoEntity);
    }
}
