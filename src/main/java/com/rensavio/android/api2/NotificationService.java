/*
 * Reads notifications from NotificationApi: paged lists selected by a category string, details of
 * a delivery or welfare notification, and a welfare action call. Each method gets NotificationApi
 * from ApiClient, calls one endpoint and composes a new ErrorHandlingTransformer; all except
 * getWelfareAction hand the caller's completeAction to it. No scheduler is chosen in this class.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.NotificationApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.DeliveryNotificationEntity;
import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.entity.WelfareActionEntity;
import com.rensavio.android.entity.WelfareNotificationEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import rx.Observable;
import rx.functions.Action0;

public class NotificationService {

    /**
     * The literal "point" is the second argument of getNotifications, after page;
     * getSystemNotifications calls the same endpoint with "system".
     */
    public static Observable<PageDTO<PointEntity>> getPointNotifications(int page, Action0 completeAction) {
        return ApiClient.createService(NotificationApi.class)
                .getNotifications(page, "point")
                .compose(new ErrorHandlingTransformer<PageDTO<PointEntity>>()
                        .setCompleteAction(completeAction));
    }


    /**
     * id and action are passed through unchanged, and no completeAction is attached.
     */
    public static Observable<WelfareActionEntity> getWelfareAction(String id, String action) {
        return ApiClient.createService(NotificationApi.class)
                .getWelfareAction(id, action)
                .compose(new ErrorHandlingTransformer<WelfareActionEntity>());
    }

    public static Observable<DeliveryNotificationEntity> getDeliveryNotification(String id, Action0 completeAction) {
        return ApiClient.createService(NotificationApi.class)
                .getNotificationDetail(id)
                .compose(new ErrorHandlingTransformer<DeliveryNotificationEntity>()
                        .setCompleteAction(completeAction));
    }

    /**
     * Results are read as PointEntity pages, the same element type as the point list.
     */
    public static Observable<PageDTO<PointEntity>> getSystemNotifications(int page, Action0 completeAction) {
        return ApiClient.createService(NotificationApi.class)
                .getNotifications(page, "system")
                .compose(new ErrorHandlingTransformer<PageDTO<PointEntity>>()
                        .setCompleteAction(completeAction));
    }

    /**
     * actionAction is passed to setCompleteAction just as completeAction is in the other methods
     * here.
     */
    public static Observable<WelfareNotificationEntity> getWelfareNotification(String id, Action0 actionAction) {
        return ApiClient.createService(NotificationApi.class)
                .getWelfareNotification(id)
                .compose(new ErrorHandlingTransformer<WelfareNotificationEntity>()
                        .setCompleteAction(actionAction));
    }
}
