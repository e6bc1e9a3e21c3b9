/*
 * Receives the list of notification item view models built by the loading chain and hands it, with
 * the owner's page field, to onAddViewModel.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.viewmodel.item.NotificationViewModel;

import java.util.List;

import rx.functions.Action1;

class AddItemsAction implements Action1<List<NotificationViewModel>> {
    final SystemNotificationViewModel owner;

    AddItemsAction(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<NotificationViewModel> items) {
        owner.onAddViewModel(owner.page, items);
    }
}
