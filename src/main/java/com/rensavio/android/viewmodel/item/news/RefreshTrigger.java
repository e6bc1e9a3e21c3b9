/*
 * Combines a page's latest visibility and attachment values and starts a video load when the page
 * is visible, still needs a refresh, and is attached. needsRefresh is cleared before onRefresh so
 * later emissions do not start duplicate loads; ResetRefreshAction sets it back.
 */
package com.rensavio.android.viewmodel.item.news;

import rx.functions.Func2;

class RefreshTrigger implements Func2 {
    final VideoListViewModel viewModel;

    RefreshTrigger(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Loads once when the page becomes visible; reset after the request unsubscribes.
    public Object tryRefresh(Boolean visible, Boolean attached) {
        if (visible && viewModel.needsRefresh && viewModel.isAttach()) {
            viewModel.needsRefresh = false;
            viewModel.onRefresh();
        }
        return null;
    }

    @Override
    public Object call(Object p1, Object p2) {
        return this.tryRefresh((Boolean) p1, (Boolean) p2);
    }
}
