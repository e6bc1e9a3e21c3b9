/*
 * Screen model for the product category page, which builds a header, loads the category list and
 * swaps between loading, content, empty and network-error views inside a swipe-refresh layout.
 * onAttach binds the header, puts the empty view model into the content container and the
 * network-error view model into the empty container, then sets up refresh and the server-error
 * listener. onViewAttached starts the first load. loadData fetches on an IO thread, drops empty
 * results, wraps the list in a ClassificationViewModel and binds it into the list container, with
 * small helper classes holding each callback.
 */
package com.rensavio.android.viewmodel.reuse;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.CommonService;
import com.rensavio.android.binding.IncludeClassifyBinding;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Tasks;
import io.galvafen.utils.util.log.Logger;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description：商品分类列表自定义Item
 */


public class ClassifyListViewModel extends BaseViewModel<ViewInterface<IncludeClassifyBinding>>
        implements SwipeRefreshLayout.OnRefreshListener {

    private ObservableInt colorRes = new ObservableInt(R.color.transparent);
    private ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * Whether the back and filter buttons appear is fixed in the constructor and read only in
     * bindHeader.
     */
    private boolean showBackButton = false;
    private boolean showFilterButton = false;

    public ClassifyListViewModel(boolean showBackButton, boolean showFilterButton) {
        this.showBackButton = showBackButton;
        this.showFilterButton = showFilterButton;
    }


    /**
     * 绑定头部Header
     */
    public void bindHeader(ViewGroup container) {
        io.galvafen.recycler.IncludeHeaderViewModel.Builder builder = new io.galvafen.recycler.IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addRightModel(new io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.classification_product)));
        // getContext() is cast to Activity for the back button, so any other context throws
        // ClassCastException.
        if (showBackButton)
            builder.addLeftModel(new io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()));

        if (showFilterButton) builder.addCenterModel(new MessageButtonViewModel());

        ViewModelHelper.bind(container, builder.build());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_classify;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        bindHeader(getHeaderContainer());
        bindEmptyView(getContentContainer());
        bindFooter(getEmptyContainer());
        // The color comes from getBackgroundColorRes, so a subclass can change it by overriding
        // that method.
        getRootView().setBackgroundColor(getColors(getBackgroundColorRes()));
        // 监听后台返回的服务器错误
        observeServerError();

        getRefreshLayout().setColorSchemeResources(
                R.color.refresh_one,
                R.color.refresh_two,
                R.color.refresh_three);
        // Swipe gestures from now on call onRefresh below.
        getRefreshLayout().setOnRefreshListener(this);

    }

    /**
     * @inheritdoc
     */
    @Override
    public void onRefresh() {
        // When the loading view already shows, the swipe spinner is stopped so both indicators
        // aren't shown together, and the data reloads either way.
        if (getLoadingView().getVisibility() == View.VISIBLE) {
            getRefreshLayout().setRefreshing(false);
        }
        loadData();
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // getEmptyAction is handed to the service. The rest of the chain delivers on the main
        // thread, drops empty lists, maps to a ClassificationViewModel, binds it, and calls
        // showContent on completion. The chain is tied to this view model's lifecycle, and errors
        // are only printed.
        CommonService.getCommonList(getEmptyAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ClassifyNotEmptyFilter(this))
                .map(new ClassifyMapFunc(this))
                .doOnNext(new ClassifyResultAction(this))
                .doOnCompleted(new ClassifyCompleteAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 显示内容
     */
    public void showContent() {
        // getRefreshLayout returns null while detached, so this guard must come before it is used.
        if (!isAttach()) {
            Logger.d("call: View Model Detached");
            return;
        }
        getRefreshLayout().setRefreshing(false);
        getLoadingView().setVisibility(View.GONE);
        // getEmptyCount is 0 unless overridden, so the content container is made visible only
        // while the list container has no children; otherwise both containers are hidden.
        if (getChildCount() == getEmptyCount()) {
            getContentContainer().setVisibility(View.VISIBLE);
        } else {
            getEmptyContainer().setVisibility(View.GONE);
            getContentContainer().setVisibility(View.GONE);
        }
    }

    private int getChildCount() {
        return getListContainer().getChildCount();
    }

    /**
     * 监听后台返回的错误
     */
    public void observeServerError() {
        // Each event received under the "500" tag on the default bus calls showContent, clearing
        // the spinner and the loading view. The subscription ends with this view model's
        // lifecycle.
        RxBus.getDefault()
                .receiveEvent(Object.class, "500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ClassifyRefreshAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeServerErrorEvent"));
    }

    /**
     * <p/>
     * 获取为空的个数，默认为0
     */
    public int getEmptyCount() {
        // Child count of the list container that showContent compares against, and subclasses may
        // override it.
        return 0;
    }

    /**
     * 绑定内容视图
     * --- 继承类可重写
     */
    public void bindEmptyView(ViewGroup container) {
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.CLASSIFY_LIST));
    }

    /**
     * 绑定网络异常视图
     */
    public void bindFooter(ViewGroup container) {

        // The default always builds a view model, so the check matters only for overrides that
        // return null; the check and the bind each create their own instance.
        if (createNetworkErrorViewModel() != null) {
            ViewModelHelper.bind(container, this, createNetworkErrorViewModel());
        }
    }

    /**
     * 获取为空时 Event 事件处理器
     */
    public Action0 getEmptyAction() {
        return new ClassifyEmptyAction(this);
    }

    /**
     * 显示空视图
     */
    public void showEmpty() {
        if (!isAttach()) {
            Logger.d("call: View Model Detached");
            return;
        }
        getRefreshLayout().setRefreshing(false);
        getLoadingView().setVisibility(View.GONE);
        // The empty container appears only when nothing is bound in the list container, so a list
        // kept from an earlier load stays visible instead.
        if (getChildCount() == 0) {
            getEmptyContainer().setVisibility(View.VISIBLE);
        } else {
            getEmptyContainer().setVisibility(View.GONE);
        }
    }

    /**
     * 重试 事件处理器
     */
    public View.OnClickListener getRetryClickListener() {
        return new ClassifyRetryClickListener(this);
    }

    /**
     * 延时刷新任务
     */
    public void scheduleRefresh() {
        // Posts ClassifyRefreshRunnable, which runs onRefresh, with getRefreshDelay() as the
        // delay.
        Tasks.handler().postDelayed(new ClassifyRefreshRunnable(this), getRefreshDelay());
    }

    public int getRefreshDelay() {
        // 500 unless a subclass overrides it.
        return 500;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        // Null while detached, so callers must check isAttach first.
        return isAttach() ? getView().getBinding().g : null;
    }

    /**
     * 获取HeaderView Container
     */
    public ViewGroup getHeaderContainer() {
        return getView().getBinding().c;
    }

    /**
     * 内容视图容器
     */
    public ViewGroup getContentContainer() {
        return getView().getBinding().b;
    }

    /**
     * 加载中视图
     */
    public View getLoadingView() {
        return getView().getBinding().e;
    }

    /**
     * 空视图容器
     */
    public ViewGroup getEmptyContainer() {
        return getView().getBinding().d;
    }

    /**
     * 商品类型容器
     */
    public ViewGroup getListContainer() {
        return getView().getBinding().a;
    }

    /**
     * 创建网络异常视图
     */
    public BaseViewModel createNetworkErrorViewModel() {
        // Retry taps reach ClassifyRetryClickListener, which hides the empty container, shows the
        // loading view and schedules a refresh.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClickListener());
    }

    protected int getBackgroundColorRes() {
        return R.color.ebebeb;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public ObservableInt getColorRes() {
        return colorRes;
    }

    @Override
    public void onViewAttached(View view) {
        // The first load starts here, and later loads come from swipe, retry or the delayed
        // refresh.
        loadData();
    }
}
