/*
 * Unsubscribe hook for the video list request: while the host is attached, it refreshes the empty
 * view and ends load-more, passing the last-page flag.
 */
package com.rensavio.android.viewmodel.activity.news;

import rx.functions.Action0;

class LoadMoreFinishAction implements Action0 {
    final NewsVideoListViewModel host;

    LoadMoreFinishAction(NewsVideoListViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        if (host.isAttach()) {
            host.toggleEmptyView();
            host.getAdapter().onFinishLoadMore(host.lastPage);
        }
    }
}
