/*
 * Renders one page of coupon items into the adapter. On page 1 it clears old rows, then appends
 * the items, re-adds the footer and sets load-more from the cached lastPage.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import io.galvafen.utils.util.Strings;

import java.util.List;

import rx.functions.Action1;

class CouponsListAction implements Action1<List<com.rensavio.android.viewmodel.item.CouponsViewModel>> {
    final CouponsViewModel viewModel;

    CouponsListAction(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(List<com.rensavio.android.viewmodel.item.CouponsViewModel> coupons) {
        //加载第一个分页的时候需要先清理下数据
        if (viewModel.getPage() == 1) {
            viewModel.onAdapterClear();
        }
        // The footer is taken out before appending, so after every page it is the last adapter
        // entry and never sits between pages.
        if (viewModel.getAdapter().contains(viewModel.footerViewModel)) {
            viewModel.getAdapter().remove(viewModel.footerViewModel);
        }
        //加载列表
        viewModel.onAdapterNotifyAnimations(coupons);
        viewModel.getAdapter().add(viewModel.footerViewModel);
        // Position size()-1 is the footer just added; with 10 coupons plus the footer, this
        // notifies position 10.
        viewModel.getAdapter().notifyItemInserted(viewModel.getAdapter().size() - 1);
        //判断是否还有加载更多
        viewModel.isLoadMore(viewModel.lastPage != null && Strings.isNotEmpty(viewModel.lastPage.getNextPageUrl()));
    }
}
