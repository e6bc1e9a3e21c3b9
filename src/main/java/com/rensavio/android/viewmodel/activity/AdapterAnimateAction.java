/*
 * Adapts an untyped RxJava Action1 callback for PointsDetailViewModel. The emitted list of
 * point-record item models is cast and handed to the view model's adapter animation method.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.viewmodel.item.PointRecordViewModel;

import java.util.List;

import rx.functions.Action1;

class AdapterAnimateAction implements Action1 {
    final PointsDetailViewModel viewModel;

    AdapterAnimateAction(PointsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onItemsLoaded(List<PointRecordViewModel> list) {
        viewModel.onAdapterNotifyAnimations(list);
    }

    @Override
    public void call(Object o) {
        onItemsLoaded((List) o);
    }
}
