/*
 * Extracts the entry collection from a page so RxCollections.emitItems can emit each news entry
 * separately to the mapping step.
 */
package com.rensavio.android.viewmodel.item.news;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;

import java.util.Collection;

import rx.functions.Func1;

class PageDataFunc implements Func1<PageDTO<NewsInfoEntity>, Collection<NewsInfoEntity>> {
    final NewsListViewModel owner;

    PageDataFunc(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Collection<NewsInfoEntity> call(PageDTO<NewsInfoEntity> page) {
        return page.getData();
    }
}
