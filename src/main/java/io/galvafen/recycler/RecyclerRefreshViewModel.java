/*
 * Base for screens showing a list with optional header, footer, empty and network-error areas,
 * pull-to-refresh and load-more paging, inside the include_hf_swipe_recycler layout. onAttach
 * wires these parts in a fixed order and creates the list view model, whose adapter reports
 * load-more back to this class. Loaded batches come in through onAddViewModel, which clears the
 * list on page 1, appends and animates the items, and advances page when more data remains. Empty
 * and error states go through toggleEmptyView and toggleNetWorkView, which are reached from the
 * server-error bus event and NetWorkErrorAction. RetryClickListener instead hides the error area,
 * shows loading and schedules a delayed refresh.
 */
package io.galvafen.recycler;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.galvafen.ui.R;
import io.galvafen.ui.model.PageInfo;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.ui.adapter.v7.LoadMoreListener;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Tasks;
import io.galvafen.utils.util.log.Logger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 带头部，底部列表下拉刷新，加载更多 {@link ViewInterface< ActivityBinding>}
 */
public abstract class RecyclerRefreshViewModel<T extends ViewInterface<ActivityBinding>> extends BaseViewModel<T> implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    /**
     * Data-binding flags read by the layout; the setters call set so bound views update.
     */
    private ObservableBoolean isAnimateLayoutChanges = new ObservableBoolean(true);
    private ObservableBoolean isEnableHeaderElevation = new ObservableBoolean(true);
    private ObservableBoolean isEnableFooterElevation = new ObservableBoolean(true);
    private ObservableInt loadingBgRes = new ObservableInt(R.color.transparent);
    /**
     * Next page, starting at 1. initPage and onAdapterClear reset it to 1, and it advances only
     * when a batch reports more data.
     */
    private int page = 1;

    /**
     * Null until bindRecyclerViewModel runs in onAttach; getRecyclerView, getAdapter and size
     * check for that.
     */
    private RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel;

    public RecyclerRefreshViewModel() {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_hf_swipe_recycler;
    }

    /**
     * 是否添加列表滚动监听
     *
     * @return
     */
    public boolean isAddRecyclerScrollListener() {
        return false;
    }

    @Override
    public void onAttach() {
        // After the superclass attach, the container hooks run before the list is bound. The
        // scroll listener is added last because it needs getRecyclerView to return a view.
        super.onAttach();
        //初始化头部
        initHeader(getHeaderContainer());
        //初始化底部
        initFooter(getFooterContainer());
        //初始化底部阴影
        initFooterShadow(getFooterShadowContainer());
        //初始化空视图
        initEmpty(getEmptyContainer());
        //初始化网络错误视图
        initNetWorkError(getNetWorkErrorContainer());
        //初始化背景色
        getRootView().setBackgroundColor(getColors(getBackgroundRes()));
        //初始化列表
        bindRecyclerViewModel();
        //初始化错误通知事件
        observeServerErrorEvent();
        //设置刷新回调
        getSwipeRefreshLayout().setColorSchemeResources(R.color.refresh_one, R.color.refresh_two, R.color.refresh_three);
        // Pulling the swipe layout calls onRefresh on this view model.
        getSwipeRefreshLayout().setOnRefreshListener(this);
        //初始化滚动监听处理事件
        addRecyclerScrollListener();

    }


    /**
     * 获取{@link android.support.v4.widget.SwipeRefreshLayout}
     *
     * @return
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null when detached, unlike the other container getters, which read the binding
        // directly.
        return !isAttach() ? null : getView().getBinding().swipeRefreshLayout;
    }

    /**
     * 获取内容区域的布局
     *
     * @return
     */
    public ViewGroup getContentContainer() {
        return getView().getBinding().contentContainer;
    }


    /**
     * 获取头部区域的布局，空布局，可自定义
     *
     * @return
     */
    public ViewGroup getHeaderContainer() {
        return getView().getBinding().headerContainer;
    }


    /**
     * 获取底部部区域布局，空布局，可自定义
     *
     * @return
     */
    public ViewGroup getFooterContainer() {
        return getView().getBinding().footerContainer;
    }


    /**
     * 获取底部部阴影区域布局，默认阴影<br/>
     * 建议与{@link #getFooterContainer()}配搭使用：改变{@link #getFooterContainer()}底部布局样式是，需要取消阴影{@link View#setBackgroundColor(int)}
     *
     * @return
     */
    public ViewGroup getFooterShadowContainer() {
        return getView().getBinding().footerShadowContainer;
    }


    /**
     * 获取空的视图，空布局，可自定义
     *
     * @return
     */
    public ViewGroup getEmptyContainer() {
        return getView().getBinding().emptyContainer;
    }


    /**
     * 获取空的网络视图，默认提示
     *
     * @return
     */
    public ViewGroup getNetWorkErrorContainer() {
        return getView().getBinding().netWorkErrorContainer;
    }


    /**
     * 获取父布局区域
     *
     * @return
     */
    public RelativeLayout getParentViewGroup() {
        return getView().getBinding().parentViewGroup;
    }


    /**
     * 获取列表视图
     *
     * @return
     */
    public RecyclerView getRecyclerView() {
        // Both list getters return null before bindRecyclerViewModel has run.
        return recyclerViewModel == null ? null : recyclerViewModel.getRecyclerView();
    }


    /**
     * 获取列表适配数据
     *
     * @return
     */
    public ViewModelAdapter getAdapter() {
        return recyclerViewModel == null ? null : recyclerViewModel.getAdapter();
    }


    /**
     * 获取数据列表
     *
     * @return
     */
    public RecyclerViewModel<BaseViewModel, ViewDataBinding> getRecyclerViewModel() {
        return recyclerViewModel;
    }

    /**
     * 获取正在加载的视图，表现ProgressBar ,可更改样式,或直接盖住该控件,
     * 如果需要更改ProgressBar颜色 ,可调用{@link #getLoadingBgRes()} ,返回一个 int 类型的Bg,自己即可
     *
     * @return View
     */
    public View getLoadingView() {

        return getView().getBinding().loadingView;
    }

    /**
     * 设置ProgressBar View 的背景颜色值
     *
     * @param loadingBgRes
     */
    public void setLoadingBgRes(int loadingBgRes) {
        this.loadingBgRes.set(loadingBgRes);
    }

    public ObservableInt getLoadingBgRes() {
        return loadingBgRes;
    }

    /**
     * 获取列表是否开启换入刷新动画
     *
     * @return
     */
    public ObservableBoolean getIsAnimateLayoutChanges() {
        return isAnimateLayoutChanges;
    }


    /**
     * 获取是否开启阴影，设置false屏蔽{@link #getHeaderContainer()}里的阴影
     *
     * @return
     */
    public ObservableBoolean getIsEnableHeaderElevation() {
        return isEnableHeaderElevation;
    }

    /**
     * 是否开启{@link #getHeaderContainer()}里的阴影
     *
     * @param isEnableHeaderElevation
     */
    public void setEnableHeaderElevation(boolean isEnableHeaderElevation) {
        this.isEnableHeaderElevation.set(isEnableHeaderElevation);

    }

    /**
     * 获取是否开启阴影，设置false屏 {@link #getFooterContainer()}里的阴影
     *
     * @return
     */
    public ObservableBoolean getIsEnableFooterElevation() {
        return isEnableFooterElevation;
    }

    /**
     * 是否开启{@link #getFooterContainer()}里的阴影
     *
     * @param isEnableBottomElevation
     */
    public void setEnableFooterElevation(boolean isEnableBottomElevation) {
        this.isEnableFooterElevation.set(isEnableBottomElevation);

    }

    /**
     * 是否开启换入刷新动画
     *
     * @param isAnimateLayoutChanges
     */
    public void setAnimateLayoutChanges(boolean isAnimateLayoutChanges) {
        this.isAnimateLayoutChanges.set(isAnimateLayoutChanges);
    }

    /**
     * <p>加载更多</p>
     *
     * @return
     */
    public boolean loadMore(PageInfo pageInfo) {
        // True only for a non-null page info that is not the last page; null gives false.
        return pageInfo != null && !pageInfo.isLastPage();
    }

    /**
     * <p>是否还有加载数据</p>
     *
     * @param count 当前加载数量
     */
    public void isLoadMore(int count) {
        // Assumes a page size of 15: 15 or more items count as more data, while 14 marks the end.
        isLoadMore(count, 15);

    }

    /**
     * <p>是否还有加载数据</p>
     *
     * @param count 当前加载数量
     */
    public void isLoadMore(int count, int pageSize) {
        isLoadMore(count >= pageSize);

    }


    /**
     * <p>是否还有加载数据</p>
     *
     * @param isLoadMore 是否还有更多数据
     */
    public void isLoadMore(boolean isLoadMore) {
        // With more data, load-more stays open and page advances, for example from 1 to 2 after
        // the first batch. Without more data, the adapter is told loading is finished and page
        // stays as it is. getAdapter is called without a null check, so the list must already be
        // bound by onAttach.
        if (isLoadMore) {
            getAdapter().onFinishLoadMore(false);
            page++;

        } else {

            getAdapter().onFinishLoadMore(true);
        }

    }

    @Override
    public void onLoadMore() {

    }


    /**
     * <p>初始化Page</p>
     */
    public void initPage() {
        this.page = 1;
    }


    /**
     * <p>获取页{@link # page}</p>
     *
     * @return
     */
    public int getPage() {
        return page;
    }

    /**
     * 初始化绑定列表{@link # getRecyclerViewModel()}
     */
    protected void bindRecyclerViewModel() {
        // initRecyclerViewModel is where the layout manager is chosen. The result is bound into
        // the content container before the animator and load-more listener are set on its view and
        // adapter.
        recyclerViewModel = initRecyclerViewModel();
        ViewModelHelper.bind(getContentContainer(), this, recyclerViewModel);
        // getDuration, 300 by default, sets the fade-in animation length.
        RecyclerViewModel.initRecyclerFadeInAnimator(getRecyclerView(), RecyclerViewModel.getInterpolator(), getDuration());
        // The adapter calls onLoadMore on this view model.
        getAdapter().setLoadMoreListener(this);
    }

    /**
     * 设置刷新动画时间
     *
     * @return
     */
    public int getDuration() {

        return 300;
    }


    /**
     * <p>构建recyclerView ，可进行覆盖</p>
     *
     * @return
     */
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        return RecyclerViewModel.linerLayout(getContext(), RecyclerView.VERTICAL);
    }


    protected void addRecyclerScrollListener() {
        // Opt-in through isAddRecyclerScrollListener, which is false by default. Both views must
        // exist because the listener toggles the swipe layout.
        if (isAddRecyclerScrollListener()) {
            if (getRecyclerView() != null && getSwipeRefreshLayout() != null) {
                getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this));
            }
        }
    }

    /**
     * <p>网络错误需要子类进行绑定</p>
     */
    public void onNetWorkErrorHandler() {
    }

    /**
     * <p>{@link ViewModelHelper}</p>
     *
     * @return
     */
    public BaseViewModel getNetWorkErrorViewModel() {
        // Null means no network-error view model is bound, and initNetWorkError then leaves the
        // container untouched.
        return null;
    }

    /**
     * 返回空的{@link View}数量
     *
     * @return
     */
    public int getEmptySize() {
        // toggleEmptyView shows the empty container when the adapter size equals this value. With
        // the default of 0, that means an empty adapter.
        return 0;
    }

    /**
     * 获取内容区域背景色的router
     *
     * @return
     */
    protected int getBackgroundRes() {
        return R.color.transparent;
    }

    @Override
    public void onRefresh() {
        // When the full loading view is already visible, as after RetryClickListener, the swipe
        // spinner is stopped so both are not shown at once. The page then resets to 1, so the next
        // onAddViewModel replaces the list instead of appending to it.
        if (getLoadingView().getVisibility() == View.VISIBLE) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        initPage();

    }


    /**
     * 初始化头部
     * <p>{@link #getHeaderContainer()}</p>
     */
    public void initHeader(ViewGroup headerContainer) {

    }

    /**
     * 初始化网络错误布局
     * <p>{@link #getNetWorkErrorContainer()}</p>
     */
    public void initNetWorkError(ViewGroup netWorkErrorContainer) {
        if (getNetWorkErrorViewModel() != null) {
            ViewModelHelper.bind(netWorkErrorContainer, this, getNetWorkErrorViewModel());
        }

    }

    /**
     * 初始化底部
     * <p>{@link #getFooterContainer()}</p>
     */
    public void initFooter(ViewGroup footerContainer) {

    }

    /**
     * 初始化底部阴影
     * <p>{@link #getFooterShadowContainer()}</p>
     */
    public void initFooterShadow(ViewGroup footerShadowContainer) {

    }

    /**
     * 初始化暂无数据
     * <p>{@link #getEmptyContainer()}</p>
     */
    public void initEmpty(ViewGroup emptyContainer) {

    }

    /**
     * <p>列表当前数据数量</p>
     */
    private int size() {
        // Counts 0 before the list is bound.
        return getAdapter() == null ? 0 : getAdapter().size();
    }

    public void toggleNetWorkView() {
        if (!isAttach()) {
            Logger.d("call: View Model Detached");
            return;
        }
        //设置刷新状态
        getSwipeRefreshLayout().setRefreshing(false);
        //隐藏动画视图
        getLoadingView().setVisibility(View.GONE);
        // The error view appears only over an empty list. If items are already shown, for example
        // after a failed load-more, the list stays and the error container is hidden.
        if (size() == 0) {
            //列visibility空展示
            getNetWorkErrorContainer().setVisibility(View.VISIBLE);
        } else {
            //记载更多....
            getNetWorkErrorContainer().setVisibility(View.GONE);
        }
    }


    public void toggleEmptyView() {
        if (!isAttach()) {
            Logger.d("call: View Model Detached");
            return;
        }
        //设置刷新状态
        getSwipeRefreshLayout().setRefreshing(false);
        //隐藏动画视图
        getLoadingView().setVisibility(View.GONE);
        // When the size equals getEmptySize, the empty container is shown. Otherwise data is
        // present, so both the empty and error containers are hidden.
        if (size() == getEmptySize()) {
            getEmptyContainer().setVisibility(View.VISIBLE);
        } else {
            //记载更多....
            getNetWorkErrorContainer().setVisibility(View.GONE);
            getEmptyContainer().setVisibility(View.GONE);
        }
    }


    /**
     * 观察网络错误事件
     */
    public void observeServerErrorEvent() {
        // Listens for bus events tagged "500" and delivers them on the main thread. Each event
        // runs EmptyViewAction through doOnNext, while the subscriber itself does nothing and only
        // prints errors. RxVMLifecycle ties the subscription to this view model's lifecycle.
        RxBus.getDefault()
                .receiveEvent(Object.class, "500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new EmptyViewAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<Object>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeServerErrorEvent"));
    }


    /**
     * <p>绑定数据，并且根据是否加载更多进行动画展示</P>
     *
     * @param pageInfo
     * @param viewModels
     */
    public void onAddViewModel(PageInfo pageInfo, List<? extends BaseViewModel> viewModels) {
        onAddViewModel(loadMore(pageInfo), viewModels);
    }


    /**
     * <p>绑定数据，并且根据是否加载更多进行刷新</p>
     *
     * @param isLoadMore
     * @param viewModels
     */

    public void onAddViewModel(boolean isLoadMore, List<? extends BaseViewModel> viewModels) {

        // Page 1 means a fresh load after initPage, so existing items are cleared first; later
        // pages append. For example, after a refresh, 15 items with more data leave the list at 15
        // and page at 2. The next batch of 15 brings the list to 30 and page to 3.
        if (getPage() == 1) {
            onAdapterClear();
        }

        onAdapterNotifyAnimations(viewModels);

        isLoadMore(isLoadMore);

    }

    /**
     * <p>绑定数据 </p>
     *
     * @param viewModels
     */
    public void onAdapterNotifyAnimations(List<? extends BaseViewModel> viewModels) {
        if (getAdapter() != null) {

            // The size before adding decides the notification. An empty list notifies position 0
            // as changed; otherwise the new range is inserted. For example, 15 existing items plus
            // 10 new ones insert positions 15 to 24.
            int start = getAdapter().size();
            getAdapter().addAll(viewModels);
            // 判断当前位置,判断是否插入视图
            if (start == 0) {
                getAdapter().notifyItemChanged(start);
            } else {
                getAdapter().notifyItemRangeInserted(start, viewModels.size());
            }

        }
    }

    /**
     * 清空所有{@link # adapter}
     */
    public void onAdapterClear() {
        if (getAdapter() != null) {

            // Clearing also resets page to 1 and tells the adapter loading is finished, until
            // isLoadMore(true) reopens it.
            initPage();
            getAdapter().onFinishLoadMore(true);
            getAdapter().clearDatas();
        }
    }

    /**
     * 延迟时间
     */
    public int onDelayDuration() {
        return 500;
    }


    /**
     * <p>延迟更新一下</p>
     */
    public void onDelayRefreshData() {
        // Posts a RefreshRunnable through the Tasks handler, so onRefresh runs after
        // onDelayDuration, 500 by default.
        Tasks.handler().postDelayed(new RefreshRunnable(this), onDelayDuration());
    }

    /**
     * 获取网络错误处理
     *
     * @return
     */
    public Action0 onNetWorkErrorAction() {
        // Creates a new action on each call; each one runs toggleNetWorkView and then
        // onNetWorkErrorHandler.
        return new NetWorkErrorAction(this);
    }


    /**
     * 获取重试
     *
     * @return
     */
    public View.OnClickListener getRetryClick() {
        // Creates a new listener on each call. A click hides the error view, shows loading and
        // schedules a delayed refresh.
        return new RetryClickListener(this);
    }

}
