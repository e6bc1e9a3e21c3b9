/*
 * Shows an order's money summary: pay total, shipping fee, total, coupon and activity discounts,
 * and points. Fields start as zero text and are filled from the order only when the view attaches,
 * so the layout shows the defaults until then.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemOrderDetailBottomBinding;
import com.rensavio.android.entity.OrderEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 *
 * @类描述：OrderDetailBottomViewModel 订单底部数据
 */

public class OrderDetailBottomViewModel extends BaseViewModel<ViewInterface<ItemOrderDetailBottomBinding>> {
    public ObservableField<String> shippingFee = new ObservableField<>("0.00");
    public ObservableField<String> activityDiscount = new ObservableField<>("0.00");
    public ObservableField<String> couponDiscount = new ObservableField<>("0.00");
    public ObservableField<String> payTotal = new ObservableField<>("0.00");
    public ObservableField<String> totalAmount = new ObservableField<>("0.00");
    public ObservableField<String> pointTotal = new ObservableField<>("0");
    public ObservableField<Boolean> enabled = new ObservableField<>(false);

    private OrderEntity order;

    public OrderDetailBottomViewModel(OrderEntity order) {
        this.order = order;
    }

    /**
     * 布局资源
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_detail_bottom;
    }

    /**
     * 视图附加时回调
     */
    @Override
    public void onViewAttached(View view) {
        // Amounts are passed through as the entity's strings without reformatting.
        payTotal.set(order.getPayTotalAmount());
        shippingFee.set(order.getShippingFee());
        totalAmount.set(order.getTotalAmount());
        couponDiscount.set(order.getCouponDiscountValue());
        activityDiscount.set(order.getActivityDiscountValue());
        // Points come as a decimal string and are truncated toward zero, e.g. "120.75" becomes 120
        // and is shown as "120"; a null or non-numeric value makes parseFloat throw.
        int point = (int) Float.parseFloat(order.getPointTotalAmount());
        pointTotal.set(point + "");
    }
}
