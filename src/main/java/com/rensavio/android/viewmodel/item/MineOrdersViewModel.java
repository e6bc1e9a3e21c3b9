/*
 * Header row on the mine page that shows badge counts for four order states and links to the order
 * lists. On attach it fetches the counts from OrderService, and OrderStatusAction copies them into
 * the observable fields. It also listens on the "order_status_event" bus topic, and each such
 * event triggers another fetch through OrderStatusEventAction. Each link except all orders
 * refetches the counts before starting its activity.
 */
package com.rensavio.android.viewmodel.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.binding.ItemMineOrderBinding;
import com.rensavio.android.view.activity.mine.AftermarketActivity;
import com.rensavio.android.view.activity.mine.DeliveringActivity;
import com.rensavio.android.view.activity.mine.MyAllOrdersActivity;
import com.rensavio.android.view.activity.mine.PendingDeliveryActivity;
import com.rensavio.android.view.activity.mine.PendingPaymentActivity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class MineOrdersViewModel extends BaseViewModel<ViewInterface<ItemMineOrderBinding>> {
    public ObservableField<Integer> waitingPayCount = new ObservableField<>(0);
    public ObservableField<Integer> waitingDeliverCount = new ObservableField<>(0);
    public ObservableField<Integer> deliveredCount = new ObservableField<>(0);
    public ObservableField<Integer> afterMarketCount = new ObservableField<>(0);
    private Subscription orderStatusSubscription;


    private void observeOrderStatusEvent() {
        if (orderStatusSubscription != null) {
            orderStatusSubscription.unsubscribe();
        }
        // The received object is never inspected; only the arrival of an event matters.
        orderStatusSubscription = RxBus.getDefault()
                .receiveEvent(Object.class, "order_status_event")
                .doOnNext(new OrderStatusEventAction(this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("_observeEvent"));
    }

    /**
     * Binding adapter for the count attribute of a TextView: 150 shows "99+", 5 shows "5", and 0
     * or a negative value hides the view with GONE.
     */
    @BindingAdapter(value = {"count"})
    public static void setCount(TextView view, int count) {
        if (count > 99) {
            view.setText("99+");
            view.setVisibility(View.VISIBLE);
        } else if (count > 0 ) {
            view.setText(String.valueOf(count));
            view.setVisibility(View.VISIBLE);
        } else if (count <= 0 ){
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the request on a new thread and applies the result on the main thread, where the bound
     * fields are updated; errors are only printed. The subscription is not stored, so each call is
     * an independent request.
     */
    final void fetchOrderStatus() {
        OrderService.getOrderStatuses()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new OrderStatusAction(this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("_getOrderStatus"));
    }


    /**
     * Unlike the other links, this one starts no refresh of the counts.
     */
    public void openAllOrders(View view) {
        Context context = view.getContext();
        context.startActivity(MyAllOrdersActivity.newIntent(context));
    }

    public void openPendingPayment(View view) {
        // Only starts the refresh; the activity launch does not wait for the result.
        fetchOrderStatus();

        Context context = view.getContext();
        context.startActivity(PendingPaymentActivity.createIntent(context));
    }

    public void openPendingDelivery(View view) {
        fetchOrderStatus();

        Context context = view.getContext();
        context.startActivity(PendingDeliveryActivity.createIntent(context));
    }

    public void openDelivering(View view) {
        fetchOrderStatus();

        Context context = view.getContext();
        context.startActivity(DeliveringActivity.newIntent(context));
    }

    public void openAftermarket(View view) {
        fetchOrderStatus();

        Context context = view.getContext();
        context.startActivity(AftermarketActivity.newIntent(context));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mine_order;
    }

    /**
     * Each attach replaces the previous event-bus subscription, so only one is kept at a time
     * and each event triggers a single refetch.
     */
    @Override
    public void onViewAttached(View view) {
        fetchOrderStatus();
        observeOrderStatusEvent();
    }
}
