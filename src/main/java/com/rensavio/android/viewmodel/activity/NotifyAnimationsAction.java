/*
 * Receives the list of record items that toList collected from one balance page. It passes that
 * whole list to onAdapterNotifyAnimations in a single call.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.viewmodel.item.BalanceRecordViewModel;

import java.util.List;

import rx.functions.Action1;

class NotifyAnimationsAction implements Action1 {
    final BalanceDetailViewModel viewModel;

    NotifyAnimationsAction(BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onItemsLoaded(List<BalanceRecordViewModel> items) {
        viewModel.onAdapterNotifyAnimations(items);
    }

    @Override
    public void call(Object o) {
        onItemsLoaded((List<BalanceRecordViewModel>) o);
    }
}
