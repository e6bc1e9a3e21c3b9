/*
 * Shows one category's videos in a two-column grid and loads them lazily. onViewAttached creates
 * the leading divider and subscribes RefreshTrigger to the latest visibility and attachment
 * values; when it fires, onRefresh requests the category's home videos on an IO thread and handles
 * them on the main thread. Non-null results go through BindHomeAction, which rebuilds items.
 * Completion toggles the empty view, and unsubscribing resets needsRefresh. The package-visible
 * items, divider and needsRefresh are shared with these helper classes.
 */
package com.rensavio.android.viewmodel.item.news;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.NewsService;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.entity.NewsTypeEntity;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel;
import com.rensavio.android.widget.decoration.ProductSpacingDecoration;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class VideoListViewModel extends io.galvafen.recycler.RecyclerRefreshViewModel<ViewInterface<io.galvafen.binding.ActivityBinding>> {
    /**
     * Rebuilt from scratch by BindHomeAction on each load and handed whole to the adapter.
     */
    List<BaseViewModel> items = new ArrayList<>();
    private NewsTypeEntity typeEntity;
    /**
     * Starts false so a page does not load until the tabs view model or page listener marks it
     * visible.
     */
    private RxProperty<Boolean> visibleSignal = new RxProperty<>(false, 4);
    private RxProperty<Boolean> attachedSignal = new RxProperty<>(false);
    private Subscription subscription;
    /**
     * True until RefreshTrigger starts a load; ResetRefreshAction sets it back when that load's
     * subscription ends.
     */
    boolean needsRefresh = true;
    DividerViewModel divider;

    public VideoListViewModel(NewsTypeEntity typeEntity) {
        this.typeEntity = typeEntity;
    }

    private void subscribeRefresh() {
        // Runs on every attach; the previous subscription goes to RxBus.unSubscribe before a new
        // one replaces it.
        RxBus.unSubscribe(subscription);
        subscription = Observable.combineLatest(visibleSignal.asObservable(), attachedSignal.asObservable(), new RefreshTrigger(this))
                .subscribe(
                        Actions.empty(),
                        RxActions.printThrowable(NewsListViewModel.class.getName() + "_initDataLoad")
                );
    }

    /**
     * Appends one section: a title row, one card per video, then a 5dp and a 10dp divider row. For
     * three videos it adds six items: the title, cards at positions 0, 1, 0, and two dividers.
     */
    void addNewsItems(int category, List<NewsInfoEntity> videos) {
        // An empty list adds nothing, so an empty section gets no header or dividers.
        if (!Collections.isEmpty(videos)) {
            items.add(new VideoTitleViewModel(category, typeEntity.getId()));
            int size = videos.size();
            for (int i = 0; i < size; i++) {
                VideoItemViewModel item = new VideoItemViewModel(i % 2, videos.get(i));
                items.add(item);
            }
            items.add(new DividerViewModel().setDividerSizeRes(R.dimen.dp_5).setOrientation(R.color.white));
            items.add(new DividerViewModel().setDividerSizeRes(R.dimen.dp_10).setOrientation(R.color.ebebeb));
        }
    }

    private void loadVideos() {
        // The chain is bound to this view model's lifecycle and drops null results. It binds
        // results in doOnNext and toggles the empty view only on completion, so an error skips the
        // toggle. Any end of the subscription runs ResetRefreshAction, which re-arms needsRefresh.
        NewsService.getNewsVideos(typeEntity.getType(), typeEntity.getId(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .filter(new HomeNonNullFilter(this))
                .doOnNext(new BindHomeAction(this))
                .doOnCompleted(new ToggleEmptyAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new ResetRefreshAction(this))
                .subscribe(
                        Actions.empty(),
                        RxActions.printThrowable(VideoListViewModel.class.getName() + "_getNewsHomeVideo")
                );
    }

    public void setVisible(boolean visible) {
        // Feeds the visibility signal that RefreshTrigger combines; setting true on a page that
        // still needs a refresh starts a load.
        this.visibleSignal.setValue(visible);
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // The network-error page carries the retry click, so the user can load this category
        // again.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup emptyLayout) {
        super.initEmpty(emptyLayout);
        // The empty layout always shows the video-list empty state for this page.
        ViewModelHelper.bind(emptyLayout, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.VIDEO_LIST));
    }

    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        // Two spans per row: VideoSpanSizeLookup gives cards 1 and everything else 2, so titles
        // and dividers fill a whole row while cards pair up.
        return RecyclerViewModel
                .gridLayout(getContext(), 2, OrientationHelper.VERTICAL)
                .itemDecoration(new ProductSpacingDecoration())
                .spanSizeLookup(new VideoSpanSizeLookup(this))
                .isOverScroll(false);
    }

    @Override
    public void onDestroy() {
        // The refresh subscription is released before the base class tears down.
        RxBus.unSubscribe(subscription);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Loads regardless of needsRefresh; that flag only gates the automatic trigger.
        loadVideos();
    }

    @Override
    public void onViewAttached(View view) {
        // A new leading divider is made on each attach and is used by later loads.
        divider = new DividerViewModel().setDividerSizeRes(R.dimen.dp_10).setOrientation(R.color.ebebeb);
        subscribeRefresh();
    }
}
