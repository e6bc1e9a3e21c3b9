/*
 * Appends a freshly loaded batch to the owner's items list and passes the whole accumulated list,
 * not just the new batch, to onAddViewModel together with the owner's page.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.viewmodel.item.WelfareNotificationViewModel;

import java.util.List;

import rx.functions.Action1;

class WelfareItemsAction implements Action1 {
    final WelfareDetailViewModel owner;

    WelfareItemsAction(WelfareDetailViewModel owner) {
        this.owner = owner;
    }

    public void addItems(List<WelfareNotificationViewModel> items) {
        // Example: with two items already kept and three arriving, onAddViewModel receives five.
        owner.items.addAll(items);
        owner.onAddViewModel(owner.page, owner.items);
    }

    public void call(Object object) {
        addItems((List<WelfareNotificationViewModel>) object);
    }
}
