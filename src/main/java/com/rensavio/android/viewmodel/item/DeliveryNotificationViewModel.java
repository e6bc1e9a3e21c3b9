/*
 * Backs a row that shows an order summary, built either from a delivery notification (senderView
 * true) or from an order (senderView false). Both constructors copy the same order number,
 * friendly creation date, status, products, total amount and product count. On attach, the order's
 * products are added as child rows to the binding's productList through OrderProductBindAction.
 * The action button's text and background are then chosen by whether the order is waiting for
 * delivery. onActionClick uses that same flag to open either the order detail screen or the
 * logistics screen for orderSn.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.DeliveryNotificationBinding;
import com.rensavio.android.entity.DeliveryNotificationEntity;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.order.OrderDetailActivity;
import com.rensavio.android.view.activity.product.ProductLogisticsActivity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

@SuppressWarnings("unused")
public class DeliveryNotificationViewModel extends BaseViewModel<ViewInterface<DeliveryNotificationBinding>> {
    //created_at
    public ObservableField<String> createdAt = new ObservableField<>("");
    //pay_total_amount
    public ObservableField<String> payTotalAmount = new ObservableField<>("0.00");
    //order_product_count
    public ObservableField<String> productCount = new ObservableField<>("0");
    //order_type
    public ObservableField<String> statusText = new ObservableField<>("");
    /**
     * Mapped from the API status string with OrderType.fromApiValue; statusText holds its display
     * name.
     */
    public ObservableField<OrderType> orderType = new ObservableField<>();
    //是否为代发货状态
    public ObservableField<Boolean> waitingDelivery = new ObservableField<>(false);
    //order_products
    private List<OrderProductEntity> orderProducts;
    public ObservableField<String> actionText = new ObservableField<>("");
    public ObservableField<Drawable> actionBackground = new ObservableField<>();
    //由发货通知创建时为 true，由订单创建时为 false
    public boolean senderView = true;
    /**
     * Passed to every child product row and to whichever screen onActionClick opens.
     */
    public String orderSn = "";

    @SuppressWarnings("unchecked")
    public DeliveryNotificationViewModel(DeliveryNotificationEntity entity) {
        orderSn = entity.getSender().getOrderSn();
        createdAt.set(CommonUtils.formatFriendlyDate(entity.getCreatedAt()));
        orderType.set(OrderType.fromApiValue(entity.getSender().getStatus()));
        statusText.set(OrderType.getDisplayName(orderType.get()));
        orderProducts = entity.getSender().getOrderProducts();
        payTotalAmount.set(entity.getSender().getPayTotalAmount());
        productCount.set(entity.getSender().getOrderProductCount());
    }

    @SuppressWarnings("unchecked")
    public DeliveryNotificationViewModel(OrderEntity entity) {
        senderView = false;
        orderSn = entity.getOrderSn();
        createdAt.set(CommonUtils.formatFriendlyDate(entity.getCreatedAt()));
        orderType.set(OrderType.fromApiValue(entity.getStatus()));
        statusText.set(OrderType.getDisplayName(orderType.get()));
        orderProducts = entity.getOrderProducts();
        payTotalAmount.set(entity.getPayTotalAmount());
        productCount.set(entity.getOrderProductCount());
    }

    private void bindProducts() {
        // Skips binding when productList already has children, so attaching the same view again
        // does not add the products twice.
        if (getView().getBinding().productList.getChildCount() <= 0) {
            // Each product is bound on the main thread, and the subscription is tied to this view
            // model's lifecycle. Errors are only printed, with the "_handleProduct" tag.
            Observable //
                    .from(orderProducts) //
                    .observeOn(AndroidSchedulers.mainThread()) //
                    .compose(RxVMLifecycle.bindViewModel(this)) //
                    .doOnNext(new OrderProductBindAction(this)) //
                    .unsubscribeOn(AndroidSchedulers.mainThread()) //
                    .subscribe(Actions.empty(), RxActions.printThrowable("_handleProduct"));
        }

    }

    /**
     * waitingDelivery is set only in onViewAttached, so a click before attach always opens the
     * logistics screen.
     */
    public void onActionClick(View view) {
        if (waitingDelivery.get()) {
            view.getContext().startActivity(OrderDetailActivity.newIntent(view.getContext(), orderSn, true));

        } else {
            view.getContext().startActivity(ProductLogisticsActivity.newIntent(getContext(), orderSn));
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_delivery_notification;
    }

    @Override
    public void onViewAttached(View view) {
        // Products are bound before waitingDelivery is set; bindProducts does not read that flag.
        bindProducts();
        waitingDelivery.set(orderType.get() == OrderType.WAITING_DELIVERY);
        if (waitingDelivery.get()) {
            actionText.set(getStrings(R.string.get_order_detail));
            actionBackground.set(getDrawables(R.drawable.shape_bg_4c9bfd_corner_17dp));
        } else {
            actionText.set(getStrings(R.string.get_order_logistic));
            actionBackground.set(getDrawables(R.drawable.shape_bg_f8b940_corner_17dp));
        }
    }
}
