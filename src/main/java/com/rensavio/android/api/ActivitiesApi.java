/*
 * Declares one Retrofit GET for the activity list, filtered by type and page, as an RxJava
 * Observable that sends the request when subscribed.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ActivitiesEntity;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ActivitiesApi {

    @GET("activities")
    Observable<HttpResponse<PageDTO<ActivitiesEntity>>> getActivities(@Query("type") String type,@Query("page") int page);
}
