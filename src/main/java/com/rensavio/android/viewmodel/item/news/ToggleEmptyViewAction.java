/*
 * Asks the news list to update its empty view once an article load completes.
 */
package com.rensavio.android.viewmodel.item.news;

import rx.functions.Action0;

class ToggleEmptyViewAction implements Action0 {
    final NewsListViewModel owner;

    ToggleEmptyViewAction(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
