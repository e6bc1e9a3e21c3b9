/*
 * Shows one team member's detail as a member row followed by that member's order products, with
 * refresh and load-more paging. The constructor takes the team entry and a flag that picks the
 * header title and whether the member row shows details. getData fetches orders for the member id
 * at getPage() and clears the adapter when the response reports page 1. It then passes each batch,
 * headed by a TeamMemberViewModel, to onAdapterNotifyAnimations. Empty and network-error views
 * come from CommonEmptyViewModel types.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.TeamService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.viewmodel.item.OrderProductViewModel2;
import com.rensavio.android.viewmodel.item.TeamMemberViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.SectionHeaderDecoration;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;

/**
 * 描述: 我的团队详情页面
 */

public class MyTeamDetailViewModel extends RecyclerRefreshViewModel {

    TeamEntity team;                    //团队信息
    /**
     * Picks the my_subordinates title over my_maker, and is passed to withDetailVisible on the
     * member row.
     */
    boolean isMySubordinates;

    /**
     * team must carry a member, because getData reads team.getMember().getId() on every load.
     */
    public MyTeamDetailViewModel(TeamEntity team, boolean isMySubordinates) {
        this.team = team;
        this.isMySubordinates = isMySubordinates;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public int getEmptySize() {
        // Matches the one TeamMemberViewModel row that getData places before any order rows.
        return 1;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        // Binds the team-detail empty layout, given the dp_170 dimension, into the container that
        // super.initEmpty sets up.
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.MY_TEAM_DETAIL).setDimenRes(R.dimen.dp_170));
    }

    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        ViewModelHelper.bind(container,
                new IncludeHeaderViewModel.Builder()
                        .setBackgroundRes(R.color.colorPrimary)
                        .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                        .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(
                                isMySubordinates ? getStrings(R.string.my_subordinates) : getStrings(R.string.my_maker)))
                        .build());
    }

    @Override
    public void onViewAttached(View view) {
        // The loading view is hidden at once and data loads without it; SectionHeaderDecoration is
        // added before the first rows arrive.
        getLoadingView().setVisibility(View.GONE);
        getRecyclerView().addItemDecoration(new SectionHeaderDecoration(getContext()));
        getData();
    }

    @Override public void onLoadMore() {
        super.onLoadMore();
        getData();
    }

    @Override public void onRefresh() {
        super.onRefresh();
        // initPage runs before getData, so the refreshed request reads getPage() after it.
        initPage();
        getData();
    }

    private void getData() {
        //获取下属订单数据
        TeamService.getOrderProducts(team.getMember().getId(), getPage(), onNetWorkErrorAction())
                .flatMap(new Func1<PageDTO<OrderProductEntity>, Observable<OrderProductEntity>>() {
                    @Override
                    public Observable<OrderProductEntity> call(PageDTO<OrderProductEntity> orderProductEntityPageDTO) {
                        // Clearing is keyed on the page number in the response, not on getPage().
                        // It happens before the new rows are added, so a first-page response
                        // replaces the list instead of appending to it.
                        if (orderProductEntityPageDTO.getCurrentPage() == 1) {
                            getAdapter().clear();
                        }
                        return Observable.from(orderProductEntityPageDTO.getData());
                    }
                })
                .map(new Func1<OrderProductEntity, OrderProductViewModel2>() {
                    @Override
                    public OrderProductViewModel2 call(OrderProductEntity orderProductEntity) {
                        return new OrderProductViewModel2(orderProductEntity);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<OrderProductViewModel2>>() {
                    @Override
                    public void call(List<OrderProductViewModel2> orderProductViewModel2s) {
                        List mViewModeList = new ArrayList<>();
                        // Builds the rows for onAdapterNotifyAnimations: a TeamMemberViewModel for
                        // the team, with detail visibility following isMySubordinates, then the
                        // order rows in response order. With 5 orders the list holds 6 rows.
                        mViewModeList.add(new TeamMemberViewModel(team, true).withDetailVisible(isMySubordinates));
                        mViewModeList.addAll(orderProductViewModel2s);

                        onAdapterNotifyAnimations(mViewModeList);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The isAttach check keeps the empty view from being toggled when the view
                        // has detached before the stream completes.
                        if (isAttach())
                            toggleEmptyView();
                    }
                })
                .compose(RxVMLifecycle.<List<OrderProductViewModel2>>bindViewModel(MyTeamDetailViewModel.this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("get_member_detail_error"));
    }
}
