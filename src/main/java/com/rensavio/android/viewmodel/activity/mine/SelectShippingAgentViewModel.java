/*
 * Loads a paged, keyword-filtered list of agents into the recycler and opens an agent's detail
 * screen when a result is selected. The header search item shares the keyword property, and both
 * its search and clear actions call onRefresh, which resets paging and reloads with isRefresh
 * true. onViewAttached and onLoadMore load with isRefresh false. Each load waits 500 ms, keeps the
 * returned page in mPageDTO, turns each non-null user into a result item, and passes the list with
 * mPageDTO to onAddViewModel. The header title, the back button and back-press handling all depend
 * on isReplaceAgent.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.ShippingAgentDetailActivity;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.SearchAgentItemViewModel;
import com.rensavio.android.viewmodel.item.SearchAgentResultViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.utils.util.Collections;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectShippingAgentViewModel extends LoginAwareViewModel {
    /**
     * Bound to SearchAgentItemViewModel in initHeader; agentList reads its current value as the
     * query each time it runs.
     */
    private RxProperty<String> keyword = new RxProperty<>();
    /**
     * Set by the first filter of every load before any item is built, so doOnNext hands
     * onAddViewModel the page that produced those items.
     */
    PageDTO mPageDTO;
    /**
     * Has an effect on the header and back press only when the user already has an agent (see
     * isReplaceAgent), but it is passed unchanged to the detail screen.
     */
    boolean isReplace;

    public SelectShippingAgentViewModel(boolean isReplace) {
        this.isReplace = isReplace;
    }

    @Override
    public void onViewAttached(View view) {
        // The first load passes isRefresh false, so doOnSubscribe does not show the loading view
        // for it.
        initView();
    }

    private void initView() {
        agentList(false);
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * 初始化头部
     */
    @Override
    public void initHeader(ViewGroup vg) {
        ViewModelHelper.bind(vg, this, new IncludeHeaderViewModel.Builder()
                .addLeftModel(getHeaderLeftVModel())
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getHeaderTitle()))
                .setBackgroundRes(R.color.fd4c5b)
                .build());
        // Gives the search item the keyword property and two actions that both end in onRefresh.
        ViewModelHelper.bind(vg, this, new SearchAgentItemViewModel(searchAction(), cleanInputAction(), keyword));
    }

    @Override
    public void initEmpty(ViewGroup ft) {
        ViewModelHelper.bind(ft, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.SEARCH_AGENT));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    private String getHeaderTitle() {
        return getStrings(isReplaceAgent() ? R.string.replace_my_agent : R.string.select_my_agent);
    }

    @Nullable
    private ItemHeaderViewModel.BackHeaderViewModel getHeaderLeftVModel() {
        // Null when not replacing, so the header has no back button in the plain select case.
        return isReplaceAgent() ? new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()) : null;
    }

    public void onBackPressed() {
        // Finishes the activity only in replace mode; otherwise this method does nothing.
        if (isReplaceAgent()) {
            ((Activity) getContext()).finish();
        }
    }

    private boolean isReplaceAgent() {
        return UserModel.getInstance().hasAgent() && isReplace;
    }

    private Action0 searchAction() {
        return new Action0() {
            @Override
            public void call() {
                onRefresh();
            }
        };
    }

    /**
     * Does the same reload as searchAction, using whatever value keyword holds at that moment.
     */
    private Action0 cleanInputAction() {
        return new Action0() {
            @Override
            public void call() {
                onRefresh();
            }
        };
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page is reset here, before agentList reads getPage, so a refresh requests the first
        // page again.
        initPage();
        agentList(true);
    }


    @Override
    public void onLoadMore() {
        agentList(false);
    }

    /**
     * Called when a refresh returns no data, so results from an earlier query are removed and the
     * empty view can be shown.
     */
    final void clearData() {
        onAdapterClear();
        toggleEmptyView();
    }

    /**
     * 代理列表
     */
    private void agentList(final boolean isRefresh) {
        // The pipeline runs the request on the io scheduler after a 500 ms delay, then does all
        // list and view work on the main thread.
        UserService.getUserPage(keyword.getValue(), getPage(), onNetWorkErrorAction())
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading view appears only for a refresh that the swipe layout is not
                        // already showing, e.g. a tap on search; a swipe refresh keeps only the
                        // swipe indicator.
                        if (!getSwipeRefreshLayout().isRefreshing() && isRefresh)
                            getLoadingView().setVisibility(View.VISIBLE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<PageDTO<UserEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<UserEntity> dto) {
                        mPageDTO = dto;
                        // Only a refresh with no data clears the list; an empty load-more page
                        // leaves the existing items in place.
                        if (isRefresh && Collections.isEmpty(dto.getData())) {
                            clearData();
                        }
                        // Empty pages stop here, but toList still emits an empty list on
                        // completion, which is why doOnNext checks for an empty list.
                        return Collections.isNotEmpty(dto.getData());
                    }
                })
                .flatMap(new Func1<PageDTO<UserEntity>, Observable<UserEntity>>() {
                    @Override
                    public Observable<UserEntity> call(PageDTO<UserEntity> userDTO) {
                        return Observable.from(userDTO.getData());
                    }
                })
                .filter(new Func1<UserEntity, Boolean>() {
                    @Override
                    public Boolean call(UserEntity userEntity) {
                        // Null entries in the page data are dropped, so they never become rows.
                        return userEntity != null;
                    }
                })
                .map(new Func1<UserEntity, SearchAgentResultViewModel>() {
                    @Override
                    public SearchAgentResultViewModel call(UserEntity userEntity) {
                        return new SearchAgentResultViewModel(userEntity, itemSelectAction());
                    }
                })
                .toList()
                .doOnNext(new Action1<List<SearchAgentResultViewModel>>() {
                    @Override
                    public void call(List<SearchAgentResultViewModel> list) {
                        // With fewer than 15 results, the last item's check is hidden: 8 results
                        // hide it on index 7, while 15 or more leave every item unchanged.
                        if (!list.isEmpty() && list.size() < 15) {
                            list.get(list.size() - 1).setCheckVisible(false);
                        }
                        onAddViewModel(mPageDTO, list);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Skips the empty-view toggle if the view model has been detached by the
                        // time the stream completes.
                        if (isAttach()) {
                            toggleEmptyView();
                        }
                    }
                })
                .compose(RxVMLifecycle.<List<SearchAgentResultViewModel>>bindViewModel(this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("agent_error"));
    }

    final SearchAgentResultViewModel getItemVModel(int position) {
        // Returns null for an out-of-range position: with 5 items, position 5 or -1 gives null.
        return position >= 0 && position < getAdapter().size() ? (SearchAgentResultViewModel) getAdapter().get(position) : null;
    }

    final Action1<Integer> itemSelectAction() {
        return new Action1<Integer>() {
            @Override
            public void call(Integer index) {
                // Opens the detail screen with the selected user and the raw isReplace flag.
                if (getItemVModel(index) != null) {
                    if (getItemVModel(index) != null) {
                        getContext().startActivity(ShippingAgentDetailActivity.createIntent(
                                getContext(), getItemVModel(index).getUser(), isReplace));
                    }
                }
            }
        };
    }
}
