/*
 * Shows an order row's header with the order number and a localized status. The status is resolved
 * from the API value at construction, can be replaced later through setOrderType, and is rendered
 * into orderTypeText on attach.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.OrderHeaderItemBinding;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.viewmodel.reuse.OrderDetailViewModel;

import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 订单列表头部视图
 */

public class OrderHeaderViewModel extends OrderDetailViewModel<ViewInterface<OrderHeaderItemBinding>> {
    public ObservableField<String> orderSn = new ObservableField<>("");
    public ObservableField<String> orderTypeText = new ObservableField<>(""); //订单的状态，例如 已付款/等等
    /**
     * Placeholder only; the constructor overwrites it.
     */
    private OrderType orderType = OrderType.TRANSACTION_CANCEL;
    private OrderEntity order;

    public OrderHeaderViewModel(OrderEntity order) {
        this.order = order;
        this.orderType = OrderType.fromApiValue(order.getStatus()); //通过api的状态，返回具体的 OrderType
        orderSn.set(order.getOrderSn());
        // The inherited orderId is set to the order number.
        this.orderId = order.getOrderSn();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_header;
    }

    /**
     * Updates the text at once, so a status change shows even after attach; a later attach renders
     * the stored type again.
     */
    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
        this.orderTypeText.set(OrderType.getDisplayName(this.orderType));
    }

    /**
     * 视图附加时回调
     *
     * @param view
     */
    @Override
    public void onViewAttached(View view) {
        orderTypeText.set(OrderType.getDisplayName(orderType)); //订单状态，已付款等
    }


}
