/*
 * Abstract base for view models whose view can open the order detail screen. Subclasses set
 * orderId; while it is null or empty, a click does nothing.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.view.activity.order.OrderDetailActivity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

/**
 * 订单详情点击二级订单VM
 */

public abstract class OrderDetailViewModel<T extends ViewInterface> extends
        BaseViewModel<T> {

    public String orderId;

    public void onOrderDetailClicked(View v) {
        if (Strings.isNotEmpty(orderId)) {
            v.getContext().startActivity(OrderDetailActivity.newIntent(v.getContext(), orderId, false));
        }
    }
}
