/*
 * Drives a refreshable list screen that loads a page of UserEntity records from
 * UserService.getUserPage and turns them into AgentViewModel rows. On attach it subscribes to the
 * "select_agent_event" bus event and then starts the first load. Each such event triggers a
 * refresh and a snackbar. mPageDTO carries the latest response from the first filter down to
 * onAddViewModel. Both subscriptions are bound to this view model's lifecycle, and their errors
 * are only printed.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.item.AgentViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description：我的代理商
 */

public class MyAgentViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    /**
     * Set inside the first filter on every response, even one with empty data, so onAddViewModel
     * always gets the page object of the latest response.
     */
    PageDTO mPageDTO;

    @Override
    public void onViewAttached(View view) {
        // The event subscription is set up before the first load and lasts until the lifecycle
        // binding ends it.
        observeSelectAgentEvent();
        getMyAgent();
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
    public void initEmpty(ViewGroup emptyView) {
        ViewModelHelper.bind(emptyView, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.MY_AGENT));
    }

    @Override
    public void initHeader(ViewGroup headerView) {
        IncludeHeaderViewModel.Builder builder = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addLeftModel(new BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new TitleHeaderViewModel(getStrings(R.string.my_agent)));

        ViewModelHelper.bind(headerView, this, builder.build());
    }


    public void observeSelectAgentEvent() {
        // Each event carries a Boolean. The list reloads through onRefresh, then a snackbar shows
        // replace_complete for true or select_complete for false.
        RxBus.getDefault().receiveEvent(Boolean.class, "select_agent_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean selected) {
                        onRefresh();
                        UIHelper.snackBar(getRootView(), getStrings(selected ? R.string.replace_complete : R.string.select_complete));
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeSelectAgentEvent_"));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Every refresh, including one started by the selection event, issues a new
        // lifecycle-bound request.
        getMyAgent();
    }

    /**
     * 获取我的代理商
     */
    private void getMyAgent() {
        // onNetWorkErrorAction is handed to the service call so a network failure can reach the
        // base class's error handling.
        UserService.getUserPage(onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<PageDTO<UserEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<UserEntity> userEntityPageDTO) {
                        mPageDTO = userEntityPageDTO;
                        // Returning false here drops the page, but toList below still emits an
                        // empty list on completion, so downstream code still runs.
                        return Collections.isNotEmpty(userEntityPageDTO.getData());
                    }
                })
                .flatMap(new Func1<PageDTO<UserEntity>, Observable<UserEntity>>() {
                    @Override
                    public Observable<UserEntity> call(PageDTO<UserEntity> userEntityPageDTO) {
                        // Splits the page into single entities so null entries can be filtered out
                        // and each one mapped to a row.
                        return Observable.from(userEntityPageDTO.getData());
                    }
                })
                .filter(new Func1<UserEntity, Boolean>() {
                    @Override
                    public Boolean call(UserEntity userEntity) {
                        // Null entries are skipped, so an AgentViewModel is never built from null.
                        return userEntity != null;
                    }
                })
                .map(new Func1<UserEntity, AgentViewModel>() {
                    @Override
                    public AgentViewModel call(UserEntity userEntity) {
                        return new AgentViewModel(userEntity);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<AgentViewModel>>() {
                    @Override
                    public void call(List<AgentViewModel> agentViewModelList) {
                        // An empty, missing or all-null page arrives here as an empty list. On
                        // page 1 it opens SelectShippingAgentActivity with false instead of adding
                        // rows. On later pages the empty list still goes to onAddViewModel with
                        // the stored page.
                        if (getPage() == 1
                                && Collections.isEmpty(agentViewModelList)) {
                            getContext().startActivity(SelectShippingAgentActivity.createIntent(getContext(), false));
                        } else {
                            onAddViewModel(mPageDTO, agentViewModelList);
                        }
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Completion may arrive after the view has detached, so the empty view is
                        // toggled only while attached.
                        if (isAttach()) {
                            toggleEmptyView();
                        }
                    }
                })
                .compose(RxVMLifecycle.<List<AgentViewModel>>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("get_my_agent_error"));
    }
}
