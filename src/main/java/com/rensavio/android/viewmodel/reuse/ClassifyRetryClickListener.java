/*
 * Retry click handler that hides the empty container, shows the loading view and schedules a
 * delayed refresh. Because loading is visible when onRefresh runs, the swipe spinner is stopped
 * before the reload.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

class ClassifyRetryClickListener implements View.OnClickListener {
    ClassifyRetryClickListener(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public void onClick(View v) {
        owner.getEmptyContainer().setVisibility(View.GONE);
        owner.getLoadingView().setVisibility(View.VISIBLE);
        owner.scheduleRefresh();
    }
}
