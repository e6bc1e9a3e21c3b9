/*
 * Starts a refresh when the trigger is true and nothing is loaded yet; the empty subscriber
 * ignores the returned null.
 */
package com.rensavio.android.viewmodel.item.news;

import rx.functions.Func2;

class RefreshCombineFunc implements Func2<Boolean, Boolean, Object> {
    final NewsListViewModel owner;

    RefreshCombineFunc(NewsListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Boolean fresh, Boolean loaded) {
        if (fresh && !loaded) {
            owner.onRefresh();
        }
        return null;
    }
}
