/*
 * Footer row of an order card showing item count, total amount and action buttons that depend on
 * the order state. The constructor reads status, totals and order number from the entity.
 * onViewAttached stores the binding and builds the buttons, and updateOrderType rebuilds them for
 * a new state. Button handlers come from ViewActions and use the confirm and cancel callbacks from
 * the fluent setters, so those setters must be called before the view attaches.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemOrderBottomBinding;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.util.ViewActions;
import com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel;
import com.rensavio.android.viewmodel.reuse.OrderDetailViewModel;

import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

public class OrderBottomViewModel extends OrderDetailViewModel<ViewInterface<ItemOrderBottomBinding>> {
    private ItemOrderBottomBinding binding;
    public ObservableField<Boolean> showActions = new ObservableField<>(false);
    public ObservableField<String> productCount = new ObservableField<>("0");
    public ObservableField<String> totalAmount = new ObservableField<>("0.00");
    /**
     * Only a default until the constructor maps the entity status through OrderType.fromApiValue.
     */
    private OrderType orderType = OrderType.TRANSACTION_CANCEL;
    private MaterialDialog.SingleButtonCallback confirmCallback;
    private Action1<String> cancelCallback;


    private OrderEntity order;


    public OrderBottomViewModel(OrderEntity order) {
        this.order = order;
        this.orderType = OrderType.fromApiValue(order.getStatus());

        this.totalAmount.set(order.getPayTotalAmount());
        this.productCount.set(order.getOrderProductCount());
        this.orderId = order.getOrderSn();
    }

    private void bindActions() {
        // Clears earlier buttons so a rebuild after updateOrderType does not add a second set to
        // llActions.
        this.binding.llActions.removeAllViews();

        // Cancelled and waiting-delivery orders get no actions, and waiting-payment gets cancel
        // and pay. Delivered gets confirm receipt, plus a logistics button in the extra row when a
        // courier number exists. Completed gets a comment button.
        switch (orderType) {
            case TRANSACTION_CANCEL:
                hideActions();
                break;
            case WAITING_PAYMENT:
                // The cancel callback is captured here at build time, so one set later is not used
                // by this button.
                showActions.set(true);
                // 取消订单
                ViewModelHelper.bind(binding.llActions, new CommonOrderButtonViewModel(
                        getStrings(R.string.cancel_order),
                        false,
                        ViewActions.showSelectionDialogClick(this, cancelCallback)
                ));
                // 立即支付
                ViewModelHelper.bind(binding.llActions, new CommonOrderButtonViewModel(
                        getStrings(R.string.pay_now),
                        true,
                        ViewActions.choosePayModeClick(orderId)
                ));
                break;
            case WAITING_DELIVERY:
                hideActions();
                break;
            case DELIVERED:
                showActions.set(true);
                if (Strings.isNotEmpty(order.getCourierNumber())) {
                    // 查看物流
                    ViewModelHelper.bind(binding.llExtraActions, new CommonOrderButtonViewModel(
                            getStrings(R.string.check_logistics),
                            false,
                            ViewActions.logisticsClick(orderId)
                    ));
                    // 确认收货
                    ViewModelHelper.bind(binding.llActions, new CommonOrderButtonViewModel(
                            getStrings(R.string.confirm_receipt),
                            true,
                            ViewActions.confirmReceiptClick(this, confirmCallback)
                    ));
                } else {
                    // 确认收货
                    ViewModelHelper.bind(binding.llActions, new CommonOrderButtonViewModel(
                            getStrings(R.string.confirm_receipt),
                            true,
                            ViewActions.confirmReceiptClick(this, confirmCallback)
                    ));
                }
                break;
            case TRANSACTION_COMPLETE:
                // The comment button is bound whatever the value, but the actions area is shown
                // only while hasComment is "0".
                showActions.set(Strings.isEquals(order.getHasComment(), "0"));
                // 订单评论
                ViewModelHelper.bind(binding.llActions, new CommonOrderButtonViewModel(
                        getStrings(R.string.leave_comment),
                        false,
                        ViewActions.orderCommentClick(order.getOrderSn(), order.getOrderProducts())
                ));
                break;
        }
    }

    private void hideActions() {
        // Writes only when the value is true, so no change notification fires when actions are
        // already hidden.
        if (showActions.get()) {
            showActions.set(false);
        }
    }

    public OrderBottomViewModel setConfirmCallback(MaterialDialog.SingleButtonCallback confirmCallback) {
        this.confirmCallback  = confirmCallback;
        return this;
    }

    public OrderBottomViewModel setCancelCallback(Action1<String> cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    /**
     * Uses the binding stored by onViewAttached, so call this only after the view is attached.
     */
    public void updateOrderType(OrderType orderType) {
        this.orderType = orderType;
        bindActions();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_bottom;
    }

    @Override
    public void onViewAttached(View view) {
        // Kept in a field because bindActions and any later updateOrderType call both need it.
        this.binding = getView().getBinding();
        bindActions();
    }
}
