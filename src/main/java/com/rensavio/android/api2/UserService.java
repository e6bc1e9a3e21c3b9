/*
 * Wraps AgentApi user calls: a single user lookup by id and paged user lists filtered by keywords
 * and a type string. The list overloads all end in the four-argument getUserPage, which passes the
 * caller's completeAction to a new ErrorHandlingTransformer; no scheduler is set in this class.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.AgentApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;

/**
 * 用户 Api
 */

public class UserService {

    /**
     * 获取用户详情
     *
     * @param userId 用户id
     */
    public static Observable<UserEntity> getUser(String userId) {
        // The result is held back 500 ms, and with no scheduler given, RxJava's delay emits it on
        // the computation scheduler.
        return ApiClient.createService(AgentApi.class)
                .setSuperior(userId)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * 分页获取用户列表（类型 "0"）
     */
    public static Observable<PageDTO<UserEntity>> getUserPage(String keywords, int page, Action0 completeAction) {
        return getUserPage(keywords, page, "0", completeAction);
    }

    public static Observable<PageDTO<UserEntity>> getUserPage(String keywords, int page, String type, Action0 completeAction) {
        // keywords, page and type are sent to getAgents in that order.
        return ApiClient.createService(AgentApi.class)
                .getAgents(keywords, page, type)
                .compose(new ErrorHandlingTransformer<PageDTO<UserEntity>>()
                        .setCompleteAction(completeAction));

    }

    /**
     * 获取类型为 "1" 的第一页用户列表
     */
    public static Observable<PageDTO<UserEntity>> getUserPage(Action0 completeAction) {
        // Keywords are passed as null, so no text filter is supplied.
        return getUserPage(null, 1, "1", completeAction);
    }

}
