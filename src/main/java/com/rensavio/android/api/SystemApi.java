/*
 * Miscellaneous service calls: share entries by type, sending an SMS code, an upload token, the
 * service phone number, and the newest app version for a given type.
 */
package com.rensavio.android.api;

import com.rensavio.android.entity.NewestEntity;
import com.rensavio.android.entity.QiNiuTokenEntity;
import com.rensavio.android.entity.ServicePhoneEntity;
import com.rensavio.android.entity.ShareEntity;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.http.HttpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SystemApi {

    /**
     * type is a path segment, so it must be non-null.
     */
    @GET("services/share/{type}")
    Observable<HttpResponse<List<ShareEntity>>> getShareList(@Path("type") String type);

    /**
     * type is a path segment and SMSParam is sent as the serialized body; the reply payload is
     * untyped.
     */
    @POST("sms-code/{type}")
    Observable<HttpResponse<Object>> sendSmsCode(@Path("type") String type, @Body SMSParam smsParam);


    @GET("services/qiniu")
    Observable<HttpResponse<QiNiuTokenEntity>> getQiniuToken();

    @GET("services/service-phone")
    Observable<HttpResponse<ServicePhoneEntity>> getServicePhone();

    /**
     * type is a query parameter and is omitted when null.
     */
    @GET("version/newest")
    Observable<HttpResponse<NewestEntity>> getNewestVersion(@Query("type")String type);
}
