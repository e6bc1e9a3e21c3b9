/*
 * Fetches paged activity lists from ActivitiesApi in two variants that differ only in the first
 * argument given to getActivities, "minus" or "limit". Each method builds its own Observable: the
 * request goes through an ActivitiesApi from ApiClient, errors pass through a new
 * ErrorHandlingTransformer, subscription runs on the io scheduler and results are delivered on the
 * Android main thread.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.ActivitiesApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ActivitiesEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动相关 Api
 */
public class ActivitiesService {

    /**
     * 获取活动列表
     *
     * @param page 当前页码
     */
    public static Observable<PageDTO<ActivitiesEntity>> fetchActivitiesMinus(int page) {
        // compose comes before subscribeOn and observeOn, so the transformer's operators see each
        // item before it is moved to the main thread; fetchActivitiesLimit keeps the same order.
        return ApiClient.createService(ActivitiesApi.class)
                .getActivities("minus", page)
                .compose(new ErrorHandlingTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取活动列表
     *
     * @param page 当前页码
     */
    public static Observable<PageDTO<ActivitiesEntity>> fetchActivitiesLimit(int page) {
        return ApiClient.createService(ActivitiesApi.class)
                .getActivities("limit", page)
                .compose(new ErrorHandlingTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
