/*
 * One tab page of the news list, loading pages of articles for a single news type. Loading is
 * gated by two properties: setRefreshing2 sets refreshTrigger, and combineLatest with loaded calls
 * onRefresh only while nothing has been loaded yet. Refresh and load-more both run loadArticles.
 * It stores the returned page, maps its entries to ArticleViewModel rows, adds them with that page
 * and then sets loaded, so later trigger changes stop reloading.
 */
package com.rensavio.android.viewmodel.item.news;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.NewsService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsTypeEntity;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxCollections;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * @desc View Model - News List|资讯列表 Pager Content
 */
public class NewsListViewModel extends io.galvafen.recycler.RecyclerRefreshViewModel<ViewInterface<io.galvafen.binding.ActivityBinding>> {

    /**
     * Subscription to the trigger combination; it is replaced on each attach and released in
     * onDestroy.
     */
    private Subscription subscription;
    private RxProperty<Boolean> refreshTrigger = new RxProperty<>(false);
    /**
     * Becomes true once articles have been added; after that, trigger changes no longer start a
     * load.
     */
    RxProperty<Boolean> loaded = new RxProperty<>(false);

    private NewsTypeEntity newsType;
    /**
     * Latest page returned by the service, written by StorePageAction before the rows are added.
     */
    PageDTO page;

    public NewsListViewModel(NewsTypeEntity newsType) {
        this.newsType = newsType;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup recyclerViewGroup) {
        super.initEmpty(recyclerViewGroup);
        ViewModelHelper.bind(recyclerViewGroup, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ARTICLE_LIST));
    }

    @Override
    public void onViewAttached(View view) {
        getRecyclerViewModel().itemDecoration(new HeaderSpacingDecoration(getDimensionPixelOffsets(R.dimen.dp_15), getDimensionPixelOffsets(R.dimen.dp_10)));
        subscribeLoad();
    }

    @Override
    public void onDestroy() {
        RxBus.unSubscribe(subscription);
        super.onDestroy();
    }

    /**
     * 绑定Rx订阅
     */
    private void subscribeLoad() {
        // Releases any earlier subscription first, so a second attach does not leave two
        // combinations both calling onRefresh.
        RxBus.unSubscribe(subscription);
        subscription = Observable.combineLatest(refreshTrigger.asObservable(), loaded.asObservable(),
                new RefreshCombineFunc(this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable(NewsListViewModel.class.getName() + "_initDataLoad"));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadArticles();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadArticles();
    }

    /**
     * 加载资讯列表
     */
    private void loadArticles() {
        // Bound to this view model's lifecycle: the call runs on an io thread and its results are
        // handled on the main thread. A null page is filtered out, and when the service stream
        // completes, toList emits an empty list, so AddArticlesAction still runs with the
        // previously stored page.
        NewsService.getNewsListPage(newsType.getType(), newsType.getId(), onNetWorkErrorAction(),
                getPage()).compose(RxVMLifecycle.bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PageNotNullFilter(this))
                .doOnNext(new StorePageAction(this))
                .compose(RxCollections.emitItems(new PageDataFunc(this)))
                .map(new NewsInfoToViewModelFunc(this))
                .toList()
                .doOnNext(new AddArticlesAction(this))
                .doOnCompleted(new ToggleEmptyViewAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(),
                        RxActions.printThrowable(NewsListViewModel.class.getSimpleName() + "_getArticleList"));
    }


    /**
     * Sets the trigger watched by subscribeLoad; a value of true starts a refresh only while
     * loaded is still false.
     */
    public void setRefreshing2(boolean refresh) {
        refreshTrigger.setValue(refresh);
    }
}
