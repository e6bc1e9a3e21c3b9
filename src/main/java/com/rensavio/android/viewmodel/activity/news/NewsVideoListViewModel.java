/*
 * Lists news videos in a two-column grid with refresh and load-more. Refresh resets the page to 1.
 * Both refresh and load-more call loadVideoList, which requests the "new" or "hot" list for the
 * category and the current page. PageLoadAction applies each response to the adapter and advances
 * the page. LoadMoreFinishAction ends load-more when the request is unsubscribed.
 * VideoListSpanSizeLookup reads adapter items to size the grid cells. These helpers share the
 * package-private items, page and lastPage fields.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.NewsService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.viewmodel.item.news.VideoItemViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.ProductSpacingDecoration;

import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

public class NewsVideoListViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * A value of 1 selects the "new" list and title; any other value selects "hot".
     */
    private int listType = 1;
    private String categoryId;
    /**
     * Mirrors the video items added to the adapter; its size sets each new item's column parity.
     */
    List<VideoItemViewModel> items = new ArrayList<>();
    /**
     * Next page to request; it starts at 1, is reset to 1 on refresh, and is advanced by
     * PageLoadAction unless the last page arrived.
     */
    int page = 1;
    /**
     * Starts true; each response overwrites it, and it is passed to the adapter when load-more
     * ends.
     */
    boolean lastPage = true;

    public NewsVideoListViewModel(String categoryId, int type) {
        this.listType = type;
        this.categoryId = categoryId;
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
    public void initEmpty(ViewGroup emptyLayout) {
        super.initEmpty(emptyLayout);
        // The empty state uses the video-list variant with no retry action, unlike the network
        // error view.
        CommonEmptyViewModel emptyViewModel = new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.VIDEO_LIST);
        ViewModelHelper.bind(emptyLayout, this, emptyViewModel);
    }

    @Override
    public void initHeader(ViewGroup headerLayout) {

        String title = listType == 1 ? getStrings(R.string.new_video) : getStrings(R.string.hot_video);
        ItemHeaderViewModel.TitleHeaderViewModel titleViewModel = new ItemHeaderViewModel.TitleHeaderViewModel(title);
        ItemHeaderViewModel.BackHeaderViewModel backViewModel = new ItemHeaderViewModel.BackHeaderViewModel(getView().getActivity());
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addRightModel(titleViewModel).addLeftModel(backViewModel).build();
        // Binds into the activity binding's header container, not into the headerLayout passed in.
        ViewModelHelper.bind(getView().getBinding().headerContainer, this, headerViewModel);
    }

    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        // Two spans per row, which matches the full-width span of 2 that the lookup returns for
        // items that are not Identifiable.
        return RecyclerViewModel.gridLayout(getContext(), 2, 1)
                .isOverScroll(false)
                .itemDecoration(new ProductSpacingDecoration())//分割线
                .spanSizeLookup(new VideoListSpanSizeLookup(this));
    }

    @Override
    public void onViewAttached(View view) {
        // The first page loads as soon as the view attaches, with page still at 1.
        loadVideoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the item references after the base class teardown.
        items.clear();
    }


    /**
     * 加载视频列表
     */
    private void loadVideoList() {
        // Refresh and load-more both request the current page; refresh resets it to page 1 first.
        NewsService.getNewsList(listType == 1 ? "new" : "hot", categoryId, page)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<PageDTO<NewsInfoEntity>>bindViewModel(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PageLoadAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())//loadMore取消了订阅关系，加载完成后，这里需要手动告诉控件停止加载
                .doOnUnsubscribe(new LoadMoreFinishAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable(NewsVideoListViewModel.class.getName() + "_getNewsVideoList"));
    }

    @Override
    public void onLoadMore() {
        // Requests the page value that PageLoadAction advanced after the previous response.
        loadVideoList();
    }

    @Override
    public void onRefresh() {
        // Reset before the request so it asks for page 1; a response whose current page is 1 makes
        // PageLoadAction clear the old items.
        page = 1;
        loadVideoList();
    }
}
