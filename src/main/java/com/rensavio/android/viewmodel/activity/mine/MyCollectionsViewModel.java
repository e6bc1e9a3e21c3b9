/*
 * Shows the user's collected items in a paged, refreshable list with an edit mode for removing
 * several at once. getData fetches pages from UserApi and wraps each entity in a
 * CollectionViewModel. Every row shares the isEditMode property and reports its checkbox changes
 * through actionSelect, which keeps selectedIds, selectedItems and allSelected in step. The
 * header's edit item toggles isEditMode, and observeEditMode then swaps the header title, shows
 * the footer and disables swipe refresh while editing. The footer's select-all action sets each
 * row's selected flag, and its cancel action batch-deletes the selected ids and removes the
 * matching rows. A "collect_change" event on RxBus triggers a full refresh.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CollectionEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.item.CollectionViewModel;
import com.rensavio.android.viewmodel.item.SelectAllItemViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyCollectionsViewModel extends RecyclerRefreshViewModel {
    /**
     * Starts false and is passed to every CollectionViewModel, so one setValue switches all rows
     * and the page chrome together.
     */
    RxProperty<Boolean> isEditMode = new RxProperty<>(false);  // 是否在编辑模式
    /**
     * Assigned in initHeader; observeEditMode writes its title, so the header must be built before
     * edit mode first changes.
     */
    ItemHeaderViewModel rightHeaderViewModel;
    /**
     * Parallel to selectedItems and kept in step by actionSelect. Both lists are cleared when page
     * 1 loads and when a delete ends.
     */
    List<String> selectedIds = new ArrayList<>();   // 选中ids
    List<CollectionViewModel> selectedItems = new ArrayList<>(); // 选中的Item
    /**
     * Bound to the footer; it becomes true only when the number of selected ids equals the number
     * of adapter rows.
     */
    RxProperty<Boolean> allSelected = new RxProperty<>(false);

    /**
     * 全选
     */
    private Action1<Boolean> selectAllAction = new Action1<Boolean>() {
        // Iterates the adapter rows, subscribing on the io scheduler and delivering each row on
        // the main thread, where the row's selected property is set to the footer's value.
        @Override
        public void call(final Boolean selected) {
            Observable.from(getAdapter().getData())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Action1<CollectionViewModel>() {
                        @Override
                        public void call(CollectionViewModel itemViewModel) {
                            Logger.e("isAttached --> %s", itemViewModel.isAttach());
                            itemViewModel.selected.setValue(selected);
                        }
                    })
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxVMLifecycle.<CollectionViewModel, MyCollectionsViewModel>bindViewModel(MyCollectionsViewModel.this))
                    .subscribe(Actions.empty(), RxActions.printThrowable("_selectAllAction"));
        }
    };

    /**
     * 取消 操作
     */
    private Action0 cancelAction = new Action0() {
        @Override
        public void call() {
            // The footer's cancel button deletes the selected favorites; it does not merely leave
            // edit mode.
            cancelFavorites();
        }
    };

    /**
     * 删除收藏
     */
    final void cancelFavorites() {
        // With nothing selected, it shows a hint and makes no network call.
        if (Collections.isEmpty(selectedIds)) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_no_collections_selected));
            return;
        }
        // The delete runs on a new thread while a loading dialog shows. After the server replies,
        // the rows whose collection id is in selectedIds are collected and removed from the
        // adapter in one call. doOnUnsubscribe runs when the stream ends by completion, error or
        // lifecycle unbinding. It hides the loading dialog, clears both selection lists, refreshes
        // the empty view, and leaves edit mode if no rows remain.
        UserApi.batchDeleteFavorites(selectedIds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .flatMap(new Func1<Object, Observable<CollectionViewModel>>() {
                    @Override
                    public Observable<CollectionViewModel> call(Object o) {
                        return Observable.from(getAdapter().getData());
                    }
                })
                .filter(new Func1<CollectionViewModel, Boolean>() {
                    @Override
                    public Boolean call(CollectionViewModel itemViewModel) {
                        // A row without a collection entity is never treated as selected, so it is
                        // never removed here.
                        if (itemViewModel.getCollection() == null) return false;
                        return selectedIds.contains(itemViewModel.getCollection().getId());
                    }
                })
                .toList()
                .doOnNext(new Action1<List<CollectionViewModel>>() {
                    @Override
                    public void call(List<CollectionViewModel> viewModels) {
                        getAdapter().removeAll(viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        getAdapter().notifyDataSetChanged();
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.hideMaterLoading();
                        selectedItems.clear();
                        selectedIds.clear();
                        toggleEmptyView();
                        if (Collections.isEmpty(getAdapter())) {
                            isEditMode.setValue(false);
                        }
                    }
                })
                .compose(RxVMLifecycle.<List<CollectionViewModel>, MyCollectionsViewModel>bindViewModel(MyCollectionsViewModel.this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("_cancelFavorites"));
    }

    /**
     * 获取Collection数据
     */
    private void getData() {
        // Fetches the current page and turns each entity into a row that shares isEditMode and
        // reports selection through a new actionSelect callback.
        UserApi.fetchCollections(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<PageDTO<CollectionEntity>, Observable<CollectionEntity>>() {
                    @Override
                    public Observable<CollectionEntity> call(PageDTO<CollectionEntity> pageDTO) {
                        // A first page means a fresh load, so the old rows and any selection are
                        // dropped. Otherwise the stale ids would point at rows that no longer
                        // exist.
                        if (pageDTO.getCurrentPage() == 1) {
                            onAdapterClear();
                            selectedIds.clear();
                            selectedItems.clear();
                        }
                        // Passes this page's item count to the base class before the items are
                        // emitted.
                        isLoadMore(pageDTO.getData().size());
                        return Observable.from(pageDTO.getData());
                    }
                })
                .compose(RxVMLifecycle.<CollectionEntity, MyCollectionsViewModel>bindViewModel(this))
                .map(new Func1<CollectionEntity, CollectionViewModel>() {
                    @Override
                    public CollectionViewModel call(CollectionEntity collectionEntity) {
                        return new CollectionViewModel(collectionEntity, isEditMode, actionSelect());
                    }
                })
                .toList()
                .doOnNext(new Action1<List<CollectionViewModel>>() {
                    @Override
                    public void call(List<CollectionViewModel> viewModels) {
                        onAdapterNotifyAnimations(viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // A new page adds rows that are not yet selected, so "all selected" is
                        // reset to false after every load.
                        allSelected.setValue(false);
                        getAdapter().notifyDataSetChanged();
                        toggleEmptyView();
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<List<CollectionViewModel>, MyCollectionsViewModel>bindViewModel(MyCollectionsViewModel.this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("_getFavorites"));
    }

    /**
     * 编辑 事件
     */
    private Action1<View> getEditAction() {
        return new Action1<View>() {
            @Override
            public void call(View view) {
                // Edit mode cannot be entered on an empty list; a hint is shown instead.
                if (Collections.isEmpty(getAdapter())) {
                    UIHelper.snackBar(getRootView(), getStrings(R.string.hint_no_collections));
                    return;
                }
                // 如果在刷新功能就不能进行编辑操作
                if (!getSwipeRefreshLayout().isRefreshing()) {
                    isEditMode.setValue(!isEditMode.getValue());
                }
            }
        };
    }

    /**
     * 编辑模式
     */
    private void observeEditMode() {
        // skip(1) ignores the first emitted value, so only later changes switch the header title,
        // the footer and the refresh gesture.
        isEditMode.asObservable()
                .skip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean selected) {
                        // Swipe refresh is disabled while editing so that a refresh cannot replace
                        // rows that are in the selection.
                        if (selected) {
                            rightHeaderViewModel.setTitle(getStrings(R.string.complete));
                            getFooterContainer().setVisibility(View.VISIBLE);
                            // 编辑模式下禁止刷新事件
                            getSwipeRefreshLayout().setEnabled(false);
                        } else {
                            rightHeaderViewModel.setTitle(getStrings(R.string.edit));
                            getFooterContainer().setVisibility(View.GONE);
                            getSwipeRefreshLayout().setEnabled(true);
                        }
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<Boolean, MyCollectionsViewModel>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEditMode"));

    }

    /**
     * 选中 事件
     */
    public Action2<String, CollectionViewModel> actionSelect() {
        return new Action2<String, CollectionViewModel>() {
            @Override
            public void call(String id, CollectionViewModel itemViewModel) {
                // A row is added only when its id is absent and its flag is true, and removed only
                // when the id is present and the flag is false, so repeated callbacks never
                // duplicate an id. For example, checking 3 rows of 3 gives a size of 3, which
                // equals the adapter size, so allSelected becomes true; unchecking one drops it to
                // 2 and sets allSelected back to false.
                if (selectedIds.contains(id) && !itemViewModel.selected.getValue()) {    //取消
                    selectedIds.remove(id);
                    selectedItems.remove(itemViewModel);
                } else if (!selectedIds.contains(id) && itemViewModel.selected.getValue()) { // 添加
                    selectedIds.add(id);
                    selectedItems.add(itemViewModel);
                }
                // 判断是否为全选
                allSelected.setValue(selectedIds.size() == getAdapter().size());
            }
        };
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR,getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup container) {
        // The base empty setup runs first, and then the collection-specific empty view is bound
        // into the same container.
        super.initEmpty(container);
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.COLLECT_LIST));
    }

    @Override
    public void initFooter(ViewGroup container) {
        super.initFooter(container);
        // 全选 && 取消
        ViewModelHelper.bind(container, new SelectAllItemViewModel(allSelected, selectAllAction, cancelAction));
        // The select-all and cancel footer stays hidden until edit mode turns on.
        getFooterContainer().setVisibility(View.GONE);
    }

    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        // The edit item goes in the center slot and is also kept in rightHeaderViewModel so that
        // its title can switch between edit and complete.
        ViewModelHelper.bind(container, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.my_collections)))
                .addCenterModel(rightHeaderViewModel = CommonUtils.createEditItem(this, getEditAction()))
                .build());
    }

    public void observeCollectEvent() {
        // Each "collect_change" String event triggers onRefresh on the main thread, which reloads
        // the list from its first page; the subscription ends with this view model's lifecycle.
        RxBus.getDefault().receiveEvent(String.class, "collect_change")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        onRefresh();
                    }
                })
                .compose(RxVMLifecycle.<Object, MyCollectionsViewModel>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    @Override
    public void onViewAttached(View view) {
        // The event subscription and layout setup come first: the list is given full width,
        // content height and a header spacing decoration. Then the first page is loaded and the
        // edit-mode observer starts.
        observeCollectEvent();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        getRecyclerView().setLayoutParams(layoutParams);
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(2));
        getData();
        observeEditMode();
    }

    @Override
    public void onLoadMore() {
        // The base load-more logic runs before the fetch; the page is not reset here, unlike in
        // onRefresh.
        super.onLoadMore();
        getData();
    }

    @Override
    public void onRefresh() {
        // initPage runs before getData, so the fetch reads the page that initPage sets.
        super.onRefresh();
        initPage();
        getData();
    }
}
