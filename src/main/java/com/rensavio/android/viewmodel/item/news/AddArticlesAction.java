/*
 * Hands one page of article view models to the list together with the stored page, then sets
 * loaded so the refresh trigger no longer starts a load.
 */
package com.rensavio.android.viewmodel.item.news;

import java.util.List;

import rx.functions.Action1;

class AddArticlesAction implements Action1<List<ArticleViewModel>> {
    final NewsListViewModel owner;

    AddArticlesAction(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<ArticleViewModel> articleViewModels) {
        owner.onAddViewModel(owner.page, articleViewModels);
        owner.loaded.setValue(true);
    }
}
