/*
 * Builds the action buttons under an order, chosen by order state, and keeps them in step with
 * comment events. On attach it caches the binding, order number and products, resolves the order
 * type (forced to DELIVERY_NOTIFICATION when the constructor flag is set), and records whether a
 * completed order was already commented. It then binds the buttons and subscribes to the RxBus
 * comment event. The two callbacks must be set through the fluent setters before the view
 * attaches, because bindButtons hands their current values to the click helpers. A comment event
 * clears the row through CommentStateAction, which uses the package-private binding and hasComment
 * fields.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.binding.OrderFooterItemBinding;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.util.ViewActions;
import com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Actions;

/**
 * @类描述：OrderFooterViewModel 订单底部部按钮
 */

public class OrderFooterViewModel extends BaseViewModel<ViewInterface<OrderFooterItemBinding>> {
    /**
     * Handed to the confirm-receipt click; null if setButtonCallback was never called.
     */
    private MaterialDialog.SingleButtonCallback buttonCallback;
    public ObservableField<Boolean> hasComment = new ObservableField<>(false);//是否已经评论
    /**
     * Handed to ViewActions.showSelectionDialogClick for the cancel-order button; null if never
     * set.
     */
    private Action1<String> actionCallback;
    private OrderEntity order;
    private OrderType orderType; //订单类型(待付款，等等)
    private String orderSn;
    private List<OrderProductEntity> products;
    private boolean deliveryNotification;//是否销售出库通知
    /**
     * Package-private so CommentStateAction can clear the footer; null until onViewAttached runs.
     */
    OrderFooterItemBinding binding;
    /**
     * Kept so a later attach can unsubscribe the earlier subscription before creating a new one.
     */
    private Subscription commentStateSubscription;

    public OrderFooterViewModel(OrderEntity order, boolean deliveryNotification) {
        this.order = order;
        this.deliveryNotification = deliveryNotification; //是否销售出库通知
    }

    /**
     * 显示底部的按钮，根据不同的订单状态，显示的按钮不一样
     */
    private void bindButtons() {
        // Clearing first keeps buttons from piling up when the view attaches again; the row is
        // rebuilt from scratch each time.
        binding.footerLayout.removeAllViews();
        // Any order type without a case here leaves the row empty.
        switch (orderType) {
            case WAITING_PAYMENT:   //待付款
                //取消订单
                ViewModelHelper.bind(binding.footerLayout,
                        new CommonOrderButtonViewModel(
                                getStrings(R.string.cancel_order),//取消订单
                                false,
                                // 显示单选列表dialog
                                ViewActions.showSelectionDialogClick(this, actionCallback)
                        )

                );

                //立即支付
                ViewModelHelper.bind(binding.footerLayout,
                        new CommonOrderButtonViewModel(
                                getStrings(R.string.pay_now), //立即支付
                                true,
                                // 选择付款方式(微信还是支付宝？)
                                ViewActions.choosePayModeClick(orderSn)
                        )
                );
                break;
            case DELIVERED:   //显示两个按钮:查看物流和确认收货
                //查看物流
                if (Strings.isNotEmpty(order.getCourierNumber())) { //CourierNumber:物流单号,不为空的情况下
                    ViewModelHelper.bind(binding.footerLayout,
                            new CommonOrderButtonViewModel(
                                    getStrings(R.string.check_logistics),
                                    false,
                                    ViewActions.logisticsClick(orderSn)//跳转到物流界面
                            )

                    );
                }
                //确认收货
                ViewModelHelper.bind(binding.footerLayout,
                        new CommonOrderButtonViewModel(
                                getStrings(R.string.confirm_receipt),
                                true,
                                ViewActions.confirmReceiptClick(this, buttonCallback)//显示确认dialog
                        )
                );
                break;
            // The comment button is added whatever hasComment currently holds.
            case TRANSACTION_COMPLETE: //交易完成,显示一个评论按钮
                ViewModelHelper.bind(binding.footerLayout,
                        new CommonOrderButtonViewModel(
                                getStrings(R.string.leave_comment),
                                false,
                                ViewActions.orderCommentClick(orderSn, products) //去评论
                        )
                );
                break;
            case DELIVERY_NOTIFICATION:
                // Reads the binding from the view again; it is the same object cached in
                // onViewAttached just before this runs.
                ViewModelHelper.bind(getView().getBinding().footerLayout,
                        new CommonOrderButtonViewModel(
                                getStrings(R.string.delivery_now),
                                true,
                                ViewActions.logisticsInfoClick(orderSn)
                        )
                );
                break;

        }
    }

    /**
     * 监听 订单评论状态改变，从而改变按钮显示，避免评论成功后仍然显示评论按钮
     */
    private void observeCommentState() {
        // Every String event on "order_comment_event" marks this footer as commented, whichever
        // order the event came from. Each attach replaces the previous subscription.
        if (commentStateSubscription != null) {
            commentStateSubscription.unsubscribe();
        }
        // The work happens in doOnNext, so the subscriber's onNext is empty; errors are printed
        // with the tag instead of being thrown.
        commentStateSubscription = RxBus.getDefault()
                .receiveEvent(String.class, "order_comment_event") //接受到评论状态
                .doOnNext(new CommentStateAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeCommentState"));
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public OrderFooterViewModel setButtonCallback(MaterialDialog.SingleButtonCallback buttonCallback) {
        this.buttonCallback = buttonCallback;
        return this;
    }

    public OrderFooterViewModel setActionCallback(Action1<String> callback) {
        this.actionCallback = callback;
        return this;
    }

    /**
     * 布局资源
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_footer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.unSubscribe();
    }

    /**
     * 视图附加时回调
     */
    @Override
    public void onViewAttached(View view) {
        // The binding must be cached before bindButtons runs and before any comment event can
        // reach CommentStateAction.
        binding = getView().getBinding();
        orderSn = order.getOrderSn();
        products = order.getOrderProducts();
        if (deliveryNotification) { //显示 立即发货通知
            // The notification flag overrides the API status, so such a footer shows only the
            // delivery button.
            orderType = OrderType.DELIVERY_NOTIFICATION;
        } else {
            orderType = OrderType.fromApiValue(order.getStatus());
        }

        if (orderType == OrderType.TRANSACTION_COMPLETE) { //如果是交易完成状态
            // Only completed orders update hasComment: "1" gives true, and any other value, such
            // as "0", gives false.
            hasComment.set(Strings.isEquals(order.getHasComment(), "1"));// 等于 "1" 表示已评论
        }
        bindButtons();    //显示底部的按钮，
        observeCommentState();//监听 订单评论状态改变，这样解决点击评论后，仍会显示评论按钮的问题
    }


}
