/*
 * Loads paged activity entities from ActivitiesService.fetchActivitiesLimit into a refreshable
 * recycler list. Attaching the view, pull-to-refresh and load-more all run the same loadActivities
 * chain. That chain fetches the current page, records it in pageData, turns each non-null entity
 * into an item view model and hands the batch to onAddViewModel together with that page. The empty
 * state uses the shared empty-view model and is re-evaluated when a load completes. The
 * subscription is tied to this view model's lifecycle, and errors are only printed.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.ActivitiesService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ActivitiesEntity;
import com.rensavio.android.viewmodel.item.ActivityItemViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;

public class TimeLimitVModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {

    /**
     * Holds the last page received. It is written by the second filter and read later in doOnNext
     * for the same request, so onAddViewModel gets the page that produced the items.
     */
    PageDTO pageData;

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup viewGroup) {
        super.initEmpty(viewGroup);
        // Binds the common empty-state layout for the activities list into the container after the
        // superclass has set it up.
        ViewModelHelper.bind(viewGroup, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ACTIVITIES_LIST));
    }

    @Override
    public void onLoadMore() {
        // The superclass is called before loading, so any page change it makes is what getPage()
        // sees.
        super.onLoadMore();
        loadActivities();
    }

    @Override
    public void onRefresh() {
        // The superclass is called before loading, so any page change it makes is what getPage()
        // sees.
        super.onRefresh();
        loadActivities();
    }

    @Override
    public void onViewAttached(View view) {
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(getDimensionPixelOffsets(R.dimen.dp_10)));
        //请求接口
        loadActivities();
    }

    private void loadActivities() {
        // The page number is read from the base class at call time, and a null response is dropped
        // before any state changes.
        ActivitiesService.fetchActivitiesLimit(getPage())
                .filter(new Func1<PageDTO<ActivitiesEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<ActivitiesEntity> page) {
                        return page != null;
                    }
                })
                .filter(new Func1<PageDTO<ActivitiesEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<ActivitiesEntity> page) {
                        // This filter has side effects: it stores the page even when it is empty,
                        // and for page 1 with no data it clears the adapter so items from an
                        // earlier load disappear.
                        pageData = page;
                        if (getPage() == 1 && Collections.isEmpty(page.getData())) {
                            onAdapterClear();
                        }
                        // An empty page yields nothing to flatMap, but toList still emits an empty
                        // list when the source completes, so onAddViewModel can then receive an
                        // empty batch; for example, an empty page 2 keeps the existing items and
                        // adds nothing.
                        return Collections.isNotEmpty(page.getData());
                    }
                })
                .flatMap(new Func1<PageDTO<ActivitiesEntity>, Observable<ActivitiesEntity>>() {
                    @Override
                    public Observable<ActivitiesEntity> call(PageDTO<ActivitiesEntity> page) {
                        // Splits the page into single entities so that null entries can be
                        // filtered out and each remaining entity mapped on its own.
                        return Observable.from(page.getData());
                    }
                })
                .filter(new Func1<ActivitiesEntity, Boolean>() {
                    @Override
                    public Boolean call(ActivitiesEntity data) {
                        return data != null;
                    }
                })
                .map(new Func1<ActivitiesEntity, ActivityItemViewModel>() {
                    @Override
                    public ActivityItemViewModel call(ActivitiesEntity data) {
                        return new ActivityItemViewModel(data, 1);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<ActivityItemViewModel>>() {
                    @Override
                    public void call(List<ActivityItemViewModel> viewModels) {
                        // toList gathers the whole page's item view models into one batch, so the
                        // adapter is updated once per request, paired with the stored page.
                        onAddViewModel(pageData, viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Completion comes after the batch is added, so the empty view reflects
                        // the adapter's final contents.
                        toggleEmptyView();
                    }
                })
                .compose(RxVMLifecycle.<List<ActivityItemViewModel>>bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("getTimeLimitData_"));

    }

}
