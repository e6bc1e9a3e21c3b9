/*
 * Renders loaded order data: it stores the consigners, builds and shows the item list, and clears
 * invoice types. Only after that does it start the consigner, reduction-price and address
 * listeners, so they begin once the list exists.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.SubmitOrdersEntity;

import rx.functions.Action1;

class SubmitOrdersAction implements Action1<SubmitOrdersEntity> {
    final SubmitOrderViewModel viewModel;

    SubmitOrdersAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(SubmitOrdersEntity model) {
        viewModel.consignerList.setValue(model.getConsigners());
        viewModel.buildItems();
        viewModel.clearInvoiceType(model.getConsigners());
        //渲染RecyclerView
        viewModel.onAdapterNotifyAnimations(viewModel.items);
        //默认开启变更发票监听
        viewModel.observeConsignerChanges();
        //开启立减监听
        viewModel.observeReductionPrice();
        //开启选择地址监听
        viewModel.observeAddressId();
    }
}
