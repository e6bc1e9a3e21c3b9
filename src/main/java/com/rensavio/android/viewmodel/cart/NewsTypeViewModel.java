/*
 * Drives the news fragment. On attach it binds the header, creates an empty pager adapter and
 * requests news types from NewsService. A successful response adds an article page and a video
 * page to the pager and binds a two-tab layout to the same ViewPager. When the subscription ends,
 * NewsUnsubscribeAction hides the loading view and, if the pager is still empty, shows a lazily
 * created error view whose retry reloads. The pager adapter must exist before loading starts,
 * because both the success handler and the end handler use it.
 */
package com.rensavio.android.viewmodel.cart;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.FragmentNewsBinding;
import com.rensavio.android.entity.NewsTypeListEntity;
import com.rensavio.android.api2.NewsService;
import com.rensavio.android.viewmodel.item.ToggleTabViewModel;
import com.rensavio.android.viewmodel.item.news.NewsTabsViewModel;
import com.rensavio.android.viewmodel.item.news.NewsTypePagerViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.MessageButtonViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.TabViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.adapter.ViewModelPagerAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

/**
 * 新闻模块
 */
public class NewsTypeViewModel extends BaseViewModel<ViewInterface<FragmentNewsBinding>> {
    private ObservableBoolean loading = new ObservableBoolean(false);
    private CommonEmptyViewModel emptyViewModel;
    /**
     * Package-private so NewsUnsubscribeAction can check its page count.
     */
    ViewModelPagerAdapter pagerAdapter;
    private TabViewModel tabLayoutHelper;

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewAttached(View view) {
        bindTabs();
        initPager();
        loadNewsType();
    }

    /**
     * 绑定标题栏
     */
    private void bindTabs() {
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addCenterModel(new MessageButtonViewModel())
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.tab_news)))
                .build();
        ViewModelHelper.bind(getView().getBinding().llHeader, this, headerViewModel);
    }

    /**
     * 初始化Pager
     */
    private void initPager() {
        List<BaseViewModel> viewModels = new ArrayList<>();
        // Starts with no pages; bindItems later adds to the adapter's list and notifies it.
        pagerAdapter = new ViewModelPagerAdapter(this, viewModels);
        getView().getBinding().viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 绑定tablayout
     */
    private void bindTabLayout() {
        // The tabs are article then video, matching the order in which bindItems adds pages,
        // because the tab layout is bound to the same ViewPager.
        tabLayoutHelper = new TabViewModel.Builder<>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true)
                .setIndicatorWidthRes(R.dimen.dp_40)
                .setIndicatorHeightRes(R.dimen.px_5)
                .setScrollable(true)
                .setTextColorRes(R.color.white)
                .setScrollable(false)
                .addTab(new ToggleTabViewModel(true, getStrings(R.string.article)))
                .addTab(new ToggleTabViewModel(false, getStrings(R.string.video)))
                .bindViewPager(getView().getBinding().viewPager)
                .build();
        ViewModelHelper.bind(getView().getBinding().flContent, this, tabLayoutHelper);
    }

    /**
     * 展示错误的页面
     */
    final void showEmpty() {
        // Created and bound only once; later failures reuse the same view, whose visibility
        // NewsUnsubscribeAction toggles.
        if (emptyViewModel == null) {
            emptyViewModel = new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR,
                    new NewsRetryClickListener(this));
            ViewModelHelper.bind(getView().getBinding().llEmpty, this, emptyViewModel);
        }
    }

    /**
     * 加载新闻类型
     */
    final void loadNewsType() {
        // Shown here and hidden by NewsUnsubscribeAction when the subscription ends.
        getView().getBinding().loadingView.setVisibility(View.VISIBLE);
        // Bound to this view model's lifecycle. Results are handled on the main thread because the
        // handlers touch views.
        NewsService.getNewsTypes()
                .compose(RxVMLifecycle.bindViewModel(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new NewsLoadAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new NewsUnsubscribeAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("getNewsType_"));
    }


    /**
     * 加载新闻类型完成
     */
    final void onNewsTypeLoaded(NewsTypeListEntity entity) {
        // Pages are added first, so the tab layout binds to a ViewPager that already has its two
        // pages.
        bindItems(entity);
        bindTabLayout();
        loading.set(true);
    }

    /**
     * 绑定Items
     */
    private void bindItems(NewsTypeListEntity entity) {
        // Page 0 is the article list and page 1 the video tabs; notifyDataSetChanged makes the
        // pager pick up the added pages.
        pagerAdapter.getItems().add(new NewsTypePagerViewModel(entity.getArticle()));
        pagerAdapter.getItems().add(new NewsTabsViewModel(entity.getVideo()));
        pagerAdapter.notifyDataSetChanged();
    }

    public ObservableBoolean getLoading() {
        return loading;
    }
}
