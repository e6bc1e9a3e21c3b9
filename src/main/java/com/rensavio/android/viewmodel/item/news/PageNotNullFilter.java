/*
 * Drops a null page from the news service, so StorePageAction never overwrites the stored page
 * with null and PageDataFunc never reads from null.
 */
package com.rensavio.android.viewmodel.item.news;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;

import rx.functions.Func1;

class PageNotNullFilter implements Func1<PageDTO<NewsInfoEntity>, Boolean> {
    final NewsListViewModel owner;

    PageNotNullFilter(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PageDTO<NewsInfoEntity> page) {
        return page != null;
    }
}
