/*
 * Pages through notifications filtered by type, fetches one notification by message id, and
 * triggers an action keyed by message id and action type.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.DeliveryNotificationEntity;
import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.entity.WelfareActionEntity;
import com.rensavio.android.entity.WelfareNotificationEntity;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationApi {

    @GET("my/notifications")
    Observable<HttpResponse<PageDTO<PointEntity>>> getNotifications(
            @Query("page") int page,
            @Query("type") String type);

    /**
     * getNotificationDetail and getWelfareNotification request the same URL and differ only in the
     * type the reply is parsed into. The caller chooses between them by the kind of notification
     * it holds.
     */
    @GET("my/notifications/{message_id}")
    Observable<HttpResponse<DeliveryNotificationEntity>> getNotificationDetail(@Path("message_id") String message_id);

    @GET("my/notifications/{message_id}")
    Observable<HttpResponse<WelfareNotificationEntity>> getWelfareNotification(@Path("message_id") String message_id);

    /**
     * Both values travel as query parameters on a GET, and a null one is left out of the URL.
     */
    @GET("my/notification-action")
    Observable<HttpResponse<WelfareActionEntity>> getWelfareAction(@Query("message_id") String message_id,@Query("action_type") String action_type);
}
