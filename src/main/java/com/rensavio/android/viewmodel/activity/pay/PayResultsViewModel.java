/*
 * Drives the payment results page, which shows one result row whose behaviour depends on the
 * pendingPayment flag. The chooser asks for true after a successful payment and false after a
 * failure. With true the row is shown at once and tapping it opens the order detail. With false
 * the order is fetched first; its total fills totalAmount, a continue-pay footer that reopens the
 * chooser is bound, and the row is shown without a click action. totalAmount and orderId are
 * package-visible so the consumer and navigate actions can read them.
 */
package com.rensavio.android.viewmodel.activity.pay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.viewmodel.item.PayBottomMenuViewModel;
import com.rensavio.android.viewmodel.item.misc.PayResultViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 支付结果
 */
public class PayResultsViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    //总金额
    RxProperty<String> totalAmount = new RxProperty<>();
    //订单ID
    String orderId;
    /**
     * Fixed for the page's life; it decides both whether the order is loaded and whether the
     * result row is clickable.
     */
    private boolean pendingPayment;

    public PayResultsViewModel(String orderId, boolean pendingPayment) {
        this.orderId = orderId;
        this.pendingPayment = pendingPayment;
    }

    /**
     * 显示支付结果
     */
    final void showPendingState() {
        // Clearing first leaves the list with one row whenever this runs; the row gets the
        // order-detail action only when pendingPayment is true, otherwise null.
        getAdapter().clear();
        getAdapter().add(new PayResultViewModel(pendingPayment).setOnClickAction(pendingPayment ? createOrderDetailAction() : null));
        getAdapter().notifyDataSetChanged();
        toggleEmptyView();
    }

    /**
     * 订单详情
     */
    private void loadOrder() {
        // Fetched on a new thread and handled on the main thread; completion toggles the empty
        // view again.
        OrderService.getOrder(orderId, onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PayResultsOrderConsumer(this))
                .doOnCompleted(new PayResultsEmptyViewAction(this))
                .compose(RxVMLifecycle.<OrderEntity>bindViewModel(PayResultsViewModel.this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_getMyOrderDetail"));
    }


    /**
     * 跳转到“订单详情”
     */
    private Action0 createOrderDetailAction() {
        return new OrderDetailNavigateAction(this);
    }

    /**
     * 关闭本页面，跳转到“支付页面”
     */
    public void bindFooter(ViewGroup container) {
        // Base footer setup runs before the continue-pay menu, which shows totalAmount; since
        // PayResultsOrderConsumer calls this, only the load path gets this footer.
        super.initFooter(container);
        ViewModelHelper.bind(container, this, new PayBottomMenuViewModel(getStrings(R.string.menu_continue_pay),
                totalAmount, new ChoosePayModeNavigateAction(this)));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * 设置脚部视图，底部带阴影
     */
    @Override
    public void initFooterShadow(ViewGroup container) {
        super.initFooterShadow(container);
        ViewModelHelper.bind(container, this, new LayoutViewModel(R.layout.include_gradient_up_line));
    }

    /**
     * 初始化Header
     */
    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        //Header
        final IncludeHeaderViewModel model = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_pay_results)))
                .build();
        // No click action is set on this back arrow, so it keeps the header's default behaviour.
        ViewModelHelper.bind(container, this, model);
    }

    @Override
    public void onViewAttached(View view) {
        // Layout-change animation is on and pull to refresh is off; the flag then chooses between
        // showing the row at once and loading the order first.
        setAnimateLayoutChanges(true);
        getSwipeRefreshLayout().setEnabled(false);
        if (pendingPayment) {
            showPendingState();
        } else {
            loadOrder();
        }
    }
}
