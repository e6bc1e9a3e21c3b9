/*
 * Runs on each points-detail response before flattening. On page 1 it resets the list and adds a
 * totals header; on every page it then updates the load-more state.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.entity.PointsDetailEntity;
import com.rensavio.android.viewmodel.item.IntegralDetailHeaderViewModel;

import rx.functions.Action1;

class PointsDetailConsumer implements Action1 {
    final PointsDetailViewModel viewModel;

    PointsDetailConsumer(PointsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onDetailLoaded(PointsDetailEntity detailEntity) {
        // Later pages skip this branch, so their records are added after the existing header and
        // rows.
        if (viewModel.getPage() == 1) {
            viewModel.onAdapterClear();
            viewModel.getAdapter().add(new IntegralDetailHeaderViewModel(
                    detailEntity.getSumPoints(),
                    detailEntity.getConsumePoints(),
                    detailEntity.getWithdrawPoints()));
        }
        viewModel.isLoadMore(viewModel.loadMore(detailEntity.getPoints()));
    }

    @Override
    public void call(Object o) {
        onDetailLoaded((PointsDetailEntity) o);
    }

}
