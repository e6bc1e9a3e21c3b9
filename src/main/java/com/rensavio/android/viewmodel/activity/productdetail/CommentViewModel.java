/*
 * Drives a refreshable, paged list of one product's comments under a header that shows the average
 * grade. loadComments requests the current page on the io scheduler, then on the main thread
 * filters the response, flattens it into comments through CommentDataFlattener, drops nulls, wraps
 * each comment as an item and collects them into one list. CommentDataFlattener writes commentData
 * and commentPage, and CommentListAction reads them to refresh averageGrade and append the items.
 * Completion toggles the empty view. Loading starts when the view attaches and runs again on each
 * refresh.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.rensavio.android.api2.CommentService;
import com.rensavio.android.dto.CommentDTO;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.viewmodel.item.CommentsHeaderViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.util.Strings;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * CommentViewModel - 评论页面模型
 */

public class CommentViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Last comment response seen by CommentDataFlattener. It is null until the first response
     * arrives, and the average grade reads as 0 while it is null.
     */
    CommentDTO commentData;
    /**
     * Paging info of the last response, passed with each item batch to onAddViewModel.
     */
    PageDTO commentPage;
    /**
     * Shared with CommentsHeaderViewModel in initHeader, so setting it here updates the header.
     */
    private ObservableFloat averageGrade = new ObservableFloat(0F);
    private String productId;

    /**
     * @param id 商品id
     */
    public CommentViewModel(String id) {
        this.productId = id;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        super.initEmpty(emptyContainer);
        ViewModelHelper.bind(emptyContainer, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.PRODUCT_COMMENTS_LIST));
    }

    @Override
    public void initHeader(ViewGroup headerContainer) {
        super.initHeader(headerContainer);
        ViewModelHelper.bind(headerContainer, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_product_comments)))
                .build());
        // The header binds to this exact averageGrade instance, so replacing the field object
        // would leave the header showing the old one.
        ViewModelHelper.bind(headerContainer, this, new CommentsHeaderViewModel(averageGrade));
    }

    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        return RecyclerViewModel.linerLayout(getContext(), R.layout.item_comment_recycler, LinearLayout.VERTICAL);
    }

    @Override
    public void onViewAttached(View view) {
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(getDimensionPixelOffsets(R.dimen.px_2)));
        loadComments();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadComments();
    }

    private void loadComments() {
        // After observeOn every stage runs on the main thread, so the callbacks can touch the
        // adapter and views. A page with no comments still reaches CommentListAction as an empty
        // list, because toList emits on completion. Errors are only printed.
        CommentService.getComments(getPage(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new CommentFilter(this))
                .flatMap(new CommentDataFlattener(this))
                .filter(new CommentNonNullFilter(this))
                .map(new CommentItemMapper(this))
                .toList()
                .doOnNext(new CommentListAction(this))
                .doOnCompleted(new CommentCompletedAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    private float calculateAverageGrade() {
        // Null data or an empty grade string gives 0. Otherwise the string is parsed: "4.5"
        // becomes 4.5F, and a non-numeric string makes Float.valueOf throw NumberFormatException.
        if (commentData != null && !Strings.isEmpty(commentData.getAvgCommentsGrade())) {
            return Float.valueOf(commentData.getAvgCommentsGrade());
        } else {
            return 0F;
        }
    }

    public void refreshAverageGrade() {
        // Called by CommentListAction for each loaded page, after commentData has been replaced.
        averageGrade.set(calculateAverageGrade());
    }
}
