/*
 * Runs on each page response, before its records are turned into items.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.entity.BalanceDetailEntity;
import com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel;

import rx.functions.Action1;

class BalancePageAction implements Action1 {
    final BalanceDetailViewModel viewModel;

    BalancePageAction(BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onPageLoaded(BalanceDetailEntity entity) {
        // On page 1 the adapter is cleared and the total-balance header is added first, so a
        // refresh replaces the old rows; later pages append below.
        if (entity.getBalance().getCurrentPage() == 1) {
            viewModel.getAdapter().clear();
            viewModel.getAdapter().add(new ProductBalanceHeaderViewModel(entity.getTotalBalance()));
        }

        // Runs for every page, after any clearing, with that page's record count.
        viewModel.isLoadMore(entity.getBalance().getData().size());
    }

    @Override
    public void call(Object o) {
        onPageLoaded((BalanceDetailEntity) o);
    }
}
