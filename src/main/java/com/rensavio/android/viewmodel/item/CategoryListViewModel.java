/*
 * Shows a grid of product categories built from a fixed list of parent entities. loadData sends
 * each non-null parent through buildChildren, which appends a full-width header, then that
 * parent's child items, then filler cells to the shared viewModels list. The small action and
 * function classes in this package read and write that list and spanCount directly. When all
 * parents are done, the list goes to the recycler and the empty view is toggled.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * @desc View Model - Product Category | 分类二级页面
 */
public class CategoryListViewModel extends io.galvafen.recycler.RecyclerRefreshViewModel<ViewInterface<io.galvafen.binding.ActivityBinding>> {

    /**
     * Adapter rows in display order, rebuilt on each load: for each parent a header, its items,
     * then placeholders that complete the last row.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();

    /**
     * Grid column count, also used as the placeholder row length and as the span of non-item rows.
     */
    int spanCount = 3;
    private List<CommonEntity> entities;

    public CategoryListViewModel(List<CommonEntity> entities) {
        this.entities = entities;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup recyclerViewGroup) {
        super.initEmpty(recyclerViewGroup);
        ViewModelHelper.bind(recyclerViewGroup, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.CLASSIFY_CHILD_LIST));
    }

    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel = RecyclerViewModel.gridLayout(getContext(), spanCount, 1)
                .setItemLayoutId(R.layout.include_recycler_match);
        // Lets headers and other non-item rows take the whole width.
        setSpanLookup(recyclerViewModel);
        return recyclerViewModel;
    }

    @Override
    public void onViewAttached(View view) {
        getSwipeRefreshLayout().setEnabled(false);
        applyPadding();
        loadData();
    }

    private void applyPadding() {
        if (isAttach()) {
            int padding = getDimensionPixelOffsets(R.dimen.dp_10);
            // Bottom padding is a third of the side padding, e.g. 30px sides give 10px bottom.
            getRootView().setPadding(padding, 0, padding, padding / 3);
        }
    }

    private void setSpanLookup(RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerViewModel.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
    }

    /**
     * 加载分类列表数据
     */
    private void loadData() {
        // observeOn moves filtering, buildChildren and every change to viewModels onto the main
        // thread. ClearViewModelsAction empties the list at subscription, so reloading does not
        // duplicate rows. Errors are only printed.
        Observable.from(entities)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClearViewModelsAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new EntityNotNullFilter(this))
                .flatMap(new ExpandChildrenFunc(this))
                .toList()
                .doOnNext(new AddViewModelsAction(this))
                .doOnCompleted(new ToggleEmptyViewAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("addViewModel"));
    }

    /**
     * Runs inside flatMap for one parent. The header is added at once, then the returned stream
     * appends the non-null children and their filler cells and emits the parent. Nothing here
     * switches threads, so each parent's rows are complete before the next header.
     */
    Observable<CommonEntity> buildChildren(CommonEntity entity) {
        viewModels.add(new ClassificationRightViewModel(entity));
        return Observable.from(entity.getChildren())
                .filter(new ChildEntityNotNullFilter(this))
                .map(new EntityToViewModelFunc(this))
                .toList()
                .doOnNext(new AppendItemsAction(this))
                .flatMap(new JustEntityFunc(this, entity));
    }

    final void addEmptyPlaceholders(int spanCount) {
        for (int i = 0; i < spanCount; i++) {
            viewModels.add(new ClassifyItemViewModel(true));
        }
    }

    /**
     * Skips both 0 and spanCount, since either value means the last row is already full.
     */
    void addPlaceholders(int remainder) {
        //1.no need to add
        if (remainder == 0) {
            return;
        }
        if (remainder == spanCount) {
            return;
        }

        //2.placeholders
        addEmptyPlaceholders(remainder);
    }
}
