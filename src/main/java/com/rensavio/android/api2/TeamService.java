/*
 * Lists team data through TeamApi: members of a given type and the products of an order, both
 * paged. getSubordinates and getMakers only fix the type string and delegate to getTeamMembers.
 * Requests subscribe on the io scheduler and deliver on the Android main thread, and the caller's
 * completeAction is passed to a new ErrorHandlingTransformer.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.TeamApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class TeamService {

    /**
     * 获取下级
     */
    public static Observable<PageDTO<TeamEntity>> getSubordinates(int page, Action0 completeAction) {
        return getTeamMembers("subordinate", page, completeAction);
    }

    /**
     * 获取制造商
     */
    public static Observable<PageDTO<TeamEntity>> getMakers(int page, Action0 completeAction) {
        return getTeamMembers("maker", page, completeAction);
    }

    /**
     * 获取团队成员
     *
     * @code subordinate => 获取下级
     * @code maker => 获取制造商
     */
    public static Observable<PageDTO<TeamEntity>> getTeamMembers(String type, int page, Action0 completeAction) {
        // observeOn comes before compose, so the transformer's operators already run on the main
        // thread; any type string besides the two used above is passed through unchanged.
        return ApiClient.createService(TeamApi.class)
                .getTeamMembers(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ErrorHandlingTransformer<PageDTO<TeamEntity>>()
                        .setCompleteAction(completeAction));
    }

    /**
     * 获取订单商品列表
     */
    public static Observable<PageDTO<OrderProductEntity>> getOrderProducts(String id, int page, Action0 completeAction) {
        // id and page go to getTeamOrders in that order, with the same scheduler order as
        // getTeamMembers.
        return ApiClient.createService(TeamApi.class)
                .getTeamOrders(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ErrorHandlingTransformer<PageDTO<OrderProductEntity>>()
                        .setCompleteAction(completeAction));
    }
}
