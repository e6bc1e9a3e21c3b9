/*
 * Builds the home screen as a two-column grid whose rows live in baseItems in display order. Each
 * load requests a page from ProductService with the version and page number. loadSections chains
 * the banner, information and load-more steps, and each step appends its rows before passing the
 * entity on. Attach and refresh load with clearAll true, and load-more loads with it false.
 * productItems holds every product row across pages so left/right flags stay continuous. The
 * banner built here is kept and destroyed together with the view model.
 */
package com.rensavio.android.viewmodel.cart;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.BannerEntity;
import com.rensavio.android.entity.HomeEntity;
import com.rensavio.android.api2.ProductService;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.NavigationViewModel;
import com.rensavio.android.viewmodel.item.NewsTitleViewModel;
import com.rensavio.android.viewmodel.item.BannerItemViewModel;
import com.rensavio.android.viewmodel.item.ProductItemViewModel;
import com.rensavio.android.viewmodel.item.SearchHeaderViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.ProductBottomDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.BannerViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Systems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class HomeViewModel extends LoginAwareViewModel<ViewInterface<ActivityBinding>> {
    /**
     * Last banner built by addBanners, kept so onDestroy can tear it down.
     */
    private BannerViewModel currentBanner;
    /**
     * Rows in display order; package-private because the helper actions and mappers in this
     * package append to it.
     */
    List<BaseViewModel> baseItems = new ArrayList<>();
    /**
     * Every product row across loaded pages, used to recompute left/right alignment with
     * continuous indexes.
     */
    List<ProductItemViewModel> productItems = new ArrayList<>();
    PageDTO pageDTO;

    /**
     * 构造请求参数
     *
     * @return HashMap
     */
    private HashMap<String, String> buildParams() {
        // The page number is sent as a decimal string from getPage(), the same value
        // HomeAppendAction checks to decide whether to add the hot-product header.
        HashMap<String, String> params = new HashMap<>();
        params.put("version", Systems.getVersionName(getContext()));
        params.put("page", String.valueOf(getPage()));
        return params;
    }

    /**
     * 初始化顶部搜索栏
     */
    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        ViewModelHelper.bind(container, this, new SearchHeaderViewModel());
    }

    /**
     * 设置RecyclerView的layoutManager
     */
    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        // Two spans per row; product rows take one span each through HomeSpanSizeLookup, which is
        // set on this grid's layout manager before it is returned.
        RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel = RecyclerViewModel.gridLayout(getContext(), 2, GridLayoutManager.VERTICAL)
                .setItemLayoutId(R.layout.item_home_page_recycler);
        setSpanLookup(recyclerViewModel);
        return recyclerViewModel;
    }

    /**
     * 重新构建SpanSizeLookup
     */
    private void setSpanLookup(RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel) {
        ((GridLayoutManager) recyclerViewModel.getLayoutManager()).setSpanSizeLookup(new HomeSpanSizeLookup(this));
    }

    /**
     * 依次构建各个区块
     */
    Observable<HomeEntity> loadSections(HomeEntity homeEntity) {
        // Each step appends rows and re-emits the entity, so the flatMap order here is the
        // on-screen order: banners and navigation come before anything the later mappers add.
        return Observable.just(homeEntity)
                .flatMap(new HomeBannerMapFunc(this))
                .flatMap(new HomeInfomationMapper(this))
                .flatMap(new HomeLoadMoreMapper(this));
    }

    /**
     * 分割线
     */
    private ProductBottomDecoration createItemDecoration() {
        return new ProductBottomDecoration(getDimensionPixelOffsets(R.dimen.px_3), 0);
    }

    /**
     * 标记Item是左边还是右边
     */
    void markItemAlignment(List<ProductItemViewModel> items) {
        // Even indexes are marked selected and odd ones are not, matching the two columns: items
        // 0, 1, 2 and 3 get true, false, true and false.
        for (int i = 0; i < items.size(); i++) {
            int start = 2;
            int index = i % start;
            ProductItemViewModel viewModel = items.get(i);
            viewModel.setSelected(index == 0);
        }
    }


    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Adds the product divider once the RecyclerView exists, then starts the first load with
        // clearAll set.
        getRecyclerView().addItemDecoration(createItemDecoration());
        loadPage(true);
    }

    /**
     * 加载页面
     *
     * @param clearAll 是否清空
     */
    private void loadPage(final boolean clearAll) {
        //主页
        ProductService.getHome(onNetWorkErrorAction(), buildParams())
                //子线程执行
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClearCacheAction(this, clearAll))
                //主线程运行
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new HomeNullFilter(this))
                .flatMap(new HomeDataMapper(this))
                .doOnNext(new HomeAddViewModelAction(this))
                //获取到错误后的操作
                .doOnError(new EmptyViewErrorAction(this))
                .doOnCompleted(new EmptyViewToggleAction(this))
                //主线程
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                //订阅
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 网络错误
     */
    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Placeholder row for network errors; its retry click comes from getRetryClick in the base
        // class.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    /**
     * 加载数据
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // clearAll false keeps the rows already shown, so the next page is added after them.
        loadPage(false);
    }

    /**
     * 清除数据
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Loads with clearAll true, the same way as the first load on attach.
        loadPage(true);
    }

    /**
     * Add banners and navigation.
     */
    final Observable<HomeEntity> addBanners(HomeEntity homeEntity) {
        // The banner is built only when the entity has banners, but the navigation row below is
        // added either way. With no banners, navigation is the first row this step adds.
        if (Collections.isNotEmpty(homeEntity.getBanners())) {
            // Auto-plays every 5000 ms with an indicator count of 3, and clicks go to
            // HomeBannerPageListener.
            BannerViewModel.Builder builder = new BannerViewModel.Builder(this)
                    .setInterval(5000)
                    .setAutoPlay(true)
                    .setIndicatorDrawableRes(R.drawable.selector_indicator)
                    .setIndicatorCount(3)
                    .setIndicatorVisible(true)
                    .setIndicatorMarginLeftRes(R.dimen.dp_190)
                    .setIndicatorPaddingBottomRes(R.dimen.dp_5)
                    .setIndicatorPaddingTopRes(R.dimen.dp_5)
                    .setTitlePaddingBottomRes(R.dimen.dp_10)
                    .setIndicatorPaddingRes(R.dimen.dp_4)
                    .setOnBannerClickListener(new HomeBannerPageListener(this));
            // setAdapterModel is called once per banner entity, in list order.
            for (BannerEntity entity : homeEntity.getBanners()) {
                builder.setAdapterModel(new BannerItemViewModel(entity));
            }
            currentBanner = builder.build();
            baseItems.add(currentBanner);
        }
        baseItems.add(new NavigationViewModel());
        // Re-emits the same entity so the next flatMap in loadSections receives it.
        return Observable.just(homeEntity);
    }

    final NewsTitleViewModel createHotProductMenu() {
        // Section header that HomeAppendAction places above the products on page 1.
        return new NewsTitleViewModel()
                .setSelectedTitle(getStrings(R.string.menu_hot_product))
                .setTitle(getStrings(R.string.menu_hot));
    }

    /**
     * Add hot sales.
     */
    final Observable<HomeEntity> addHotSales(final HomeEntity homeEntity) {
        // When hot sales are missing or their data list is empty, the product pipeline is skipped
        // and the entity is re-emitted unchanged.
        if (!(homeEntity.getHotSales() == null || Collections.isEmpty(homeEntity.getHotSales().getData()))) {
            // Products pass NonNullProductFilter and ProductToItemMapper and are collected into
            // one list. HomeAppendAction appends that list, and HomeHotSalesFunc then swaps it
            // back for the entity.
            return Observable.from(homeEntity.getHotSales().getData())
                    .filter(new NonNullProductFilter(this))
                    .map(new ProductToItemMapper(this))
                    .toList()
                    .filter(new NonEmptyListFilter(this))
                    .doOnNext(new HomeAppendAction(this))
                    .flatMap(new HomeHotSalesFunc(this, homeEntity));
        } else {
            return Observable.just(homeEntity);
        }
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public boolean isAddRecyclerScrollListener() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Banner cleanup runs before the base teardown. A banner that was never built, or is no
        // longer attached, is left alone.
        if (currentBanner != null && currentBanner.isAttach()) {
            currentBanner.onDestroy();
        }
        super.onDestroy();
    }
}
