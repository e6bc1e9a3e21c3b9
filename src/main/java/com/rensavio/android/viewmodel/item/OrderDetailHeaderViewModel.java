/*
 * Fills an order detail header: status, order number, address name, phone and detail, agent,
 * remark, creation time, cancel reason and payment mode, all copied from the OrderEntity when the
 * view attaches. The API status string is mapped through OrderType to a display name. The creation
 * timestamp is re-rendered at minute precision, and the payment code is turned into a localized
 * label.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemOrderDetailHeaderBinding;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.enums.OrderType;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.Date;

/**
 *
 * @类描述：OrderDetailHeaderViewModel 订单详情头部数据
 */

public class OrderDetailHeaderViewModel extends BaseViewModel<ViewInterface<ItemOrderDetailHeaderBinding>> {
    public ObservableField<String> addressName = new ObservableField<>("");
    public ObservableField<String> addressDetail = new ObservableField<>("");
    public ObservableField<String> addressPhone = new ObservableField<>("");
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> orderSn = new ObservableField<>("");
    public ObservableField<String> createdTime = new ObservableField<>("");
    public ObservableField<String> paymentModeText = new ObservableField<>("");
    public ObservableField<String> agentPerson = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> cancelReason = new ObservableField<>("");
    /**
     * Placeholder only; onViewAttached replaces it with the type resolved from the order's status.
     */
    private OrderType orderType = OrderType.TRANSACTION_CANCEL;

    private OrderEntity order;

    public OrderDetailHeaderViewModel(OrderEntity order) {
        this.order = order;
    }

    /**
     * 布局资源
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_detail_header;
    }

    /**
     * Maps a payment mode code to its label: "alipay" and "wepay" get their menu strings, while an
     * empty value or any other code yields empty text.
     */
    private String resolvePaymentText(String status) {
        if (Strings.isEmpty(status)) {
            return "";
        }
        switch (status) {
            case "alipay":
                return getStrings(R.string.menu_ali_pay);
            case "wepay":
                return getStrings(R.string.menu_wechat_pay);
            default:
                return "";
        }
    }

    /**
     * 视图附加时回调
     */
    @Override
    public void onViewAttached(View view) {
        // The type is resolved first because the status text is derived from it.
        orderType = OrderType.fromApiValue(order.getStatus());
        statusText.set(OrderType.getDisplayName(orderType));
        orderSn.set(order.getOrderSn());
        remark.set(order.getRemark());
        addressDetail.set(order.getAddressDetail());
        addressPhone.set(order.getAddressPhone());
        addressName.set(order.getAddressName());
        agentPerson.set(order.getAgentPerson());
        // createdAt is parsed by Date.parseForHMS and rendered in the yyyy-MM-dd HH:mm pattern, so
        // nothing finer than minutes is shown.
        createdTime.set(Date.parseForHMS(order.getCreatedAt()).toFormat("yyyy-MM-dd HH:mm"));
        cancelReason.set(order.getCancelReason());
        paymentModeText.set(resolvePaymentText(order.getPaymentMode()));
    }
}
