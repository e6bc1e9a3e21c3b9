/*
 * Hands the collected point items, together with the page DTO stored earlier in the same stream,
 * to the owner's onAddViewModel.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.viewmodel.item.NotificationViewModel;

import java.util.List;

import rx.functions.Action1;

class PointListItemsAction implements Action1 {
    final PointListViewModel owner;

    PointListItemsAction(PointListViewModel owner) {
        this.owner = owner;
    }

    /**
     * owner.page was set by PointPageStoreFilter at the start of this load, so it belongs to the
     * batch being added.
     */
    public void addPoints(List<NotificationViewModel> viewModels) {
        owner.onAddViewModel(owner.page, viewModels);
    }

    public void call(Object object) {
        addPoints((List<NotificationViewModel>) object);
    }
}
