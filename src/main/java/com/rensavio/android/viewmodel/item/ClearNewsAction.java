/*
 * Runs when the news stream is subscribed and empties the owner's itemViewModels, so each load
 * starts from an empty list.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearNewsAction implements Action0 {
    final NewsListViewModel owner;

    ClearNewsAction(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.itemViewModels.clear();
    }
}
