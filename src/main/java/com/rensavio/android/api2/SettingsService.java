/*
 * Fetches system data from SystemApi: an upload token entity, the newest version for a type, share
 * entries and the service phone, and also sends SMS codes. Each method gets SystemApi from
 * ApiClient and composes a new ErrorHandlingTransformer. sendSms and getShareInfo also pick the io
 * and main-thread schedulers, but in opposite order relative to compose, while the other methods
 * set none.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.SystemApi;
import com.rensavio.android.entity.NewestEntity;
import com.rensavio.android.entity.QiNiuTokenEntity;
import com.rensavio.android.entity.ServicePhoneEntity;
import com.rensavio.android.entity.ShareEntity;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsService {

    /**
     * No argument is sent, and neither a scheduler nor a completeAction is set.
     */
    public static Observable<QiNiuTokenEntity> getQiNiuToken() {
        return ApiClient.createService(SystemApi.class)
                .getQiniuToken()
                .compose(new ErrorHandlingTransformer<QiNiuTokenEntity>());
    }

    /**
     * type is passed unchanged to getNewestVersion.
     */
    public static Observable<NewestEntity> getNewestVersion(String type) {
        return ApiClient.createService(SystemApi.class)
                .getNewestVersion(type)
                .compose(new ErrorHandlingTransformer<NewestEntity>());
    }

    public static Observable<Object> sendSms(String phone, SMSParam pram) {
        // Here subscribeOn and observeOn come before compose, so the transformer's own operators
        // receive items on the main thread; the transformer is also told to complete on network
        // errors.
        return ApiClient.createService(SystemApi.class)
                .sendSmsCode(phone, pram)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ErrorHandlingTransformer<>()
                        .setCompleteOnNetworkError(true));
    }

    /**
     * The caller chooses completeOnNetworkError, which goes straight to the transformer; because
     * compose precedes observeOn, the transformer's operators see items before the hop to the main
     * thread.
     */
    public static Observable<List<ShareEntity>> getShareInfo(String type, boolean completeOnNetworkError) {
        return ApiClient.createService(SystemApi.class)
                .getShareList(type)
                .compose(new ErrorHandlingTransformer<List<ShareEntity>>()
                        .setCompleteOnNetworkError(completeOnNetworkError))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No argument is sent; the reply is one ServicePhoneEntity.
     */
    public static Observable<ServicePhoneEntity> getServicePhone() {
        return ApiClient.createService(SystemApi.class)
                .getServicePhone()
                .compose(new ErrorHandlingTransformer<ServicePhoneEntity>());
    }
}
