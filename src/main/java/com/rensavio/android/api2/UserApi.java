/*
 * Exposes account endpoints as RxJava 1 observables. Each method asks ApiClient.createService for
 * a service, makes one request call on it, and composes the result with a new
 * ErrorHandlingTransformer. Methods that take an Action0 pass it to the transformer's
 * setCompleteAction. verifyPassword turns off the error toast, and updateUserInfo delays emissions
 * by 500 ms. The class keeps no fields, so calls share no state here.
 */
package com.rensavio.android.api2;

import com.rensavio.android.dto.MessageCenterDTO;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.dto.UserDTO;
import com.rensavio.android.entity.BalanceDetailEntity;
import com.rensavio.android.entity.CollectionEntity;
import com.rensavio.android.entity.FavouriteEntity;
import com.rensavio.android.entity.PointsDetailEntity;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.FavoritesParam;
import com.rensavio.android.entity.params.PasswordParam;
import com.rensavio.android.entity.params.UserInfoParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;

/**
 * Static wrappers that each build a service from com.rensavio.android.api.UserApi and pass the call
 * through ErrorHandlingTransformer, so every caller gets the same error handling.
 */
public class UserApi {

    /**
     * Passes type straight to getPointsRecords. The transformer's type argument is written out
     * because the new instance is the receiver of setCompleteAction, where a diamond has no target
     * type to infer from.
     */
    public static Observable<PointsDetailEntity> fetchPointsDetail(int type, Action0 action) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .getPointsRecords(type)
                .compose(new ErrorHandlingTransformer<PointsDetailEntity>().setCompleteAction(action));
    }

    /**
     * Sends the whole entity to updateProfile and emits the response as a UserDTO, whose user
     * field holds the entity.
     */
    public static Observable<UserDTO<UserEntity>> updateUser(UserEntity entity) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .updateProfile(entity)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<FavouriteEntity> addFavourite(FavoritesParam params) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .addFavorite(params)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * Sends params to updatePassword; resetPassword sends the same PasswordParam type to
     * updatePayPassword instead.
     */
    public static Observable<UserEntity> changePassword(PasswordParam params) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .updatePassword(params)
                .compose(new ErrorHandlingTransformer<>());
    }


    /**
     * The delay comes before compose, so each item and the completion reach the transformer 500 ms
     * late. delay(long, TimeUnit) runs on RxJava's computation scheduler by default.
     */
    public static Observable<UserEntity> updateUserInfo(UserInfoParam infoParam) {
        return ApiClient.createService(com.rensavio.android.api.UserApi.class)
                .updateAgentInfo(infoParam)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * Passes phone to the service's setPayPassword method and emits the UserEntity it returns.
     */
    public static Observable<UserEntity> fetchUserByName(String phone) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .setPayPassword(phone)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * Sends every id in one request through removeFavorites; the body is typed only as Object.
     */
    public static Observable<Object> batchDeleteFavorites(List<String> ids) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .removeFavorites(ids)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<UserDTO<UserEntity>> fetchProfile(Action0 action) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .getUserInfo()
                .compose(new ErrorHandlingTransformer<UserDTO<UserEntity>>().setCompleteAction(action));
    }

    public static Observable<BalanceDetailEntity> fetchBalanceDetail(int page, Action0 action) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .getBalanceRecords(page)
                .compose(new ErrorHandlingTransformer<BalanceDetailEntity>().setCompleteAction(action));
    }

    public static Observable<UserEntity> resetPassword(PasswordParam params) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .updatePayPassword(params)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * Sends productId to removeFavorite and emits the FavouriteEntity it returns.
     */
    public static Observable<FavouriteEntity> checkFavourite(String productId) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .removeFavorite(productId)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<MessageCenterDTO> fetchMessageCenter(Action0 action) {
        return ApiClient.createService(com.rensavio.android.api.UserApi.class)
                .getMessageCenter()
                .compose(new ErrorHandlingTransformer<MessageCenterDTO>().setCompleteAction(action));
    }


    /**
     * The page number goes through unchanged, and each emission is one PageDTO of
     * CollectionEntity.
     */
    public static Observable<PageDTO<CollectionEntity>> fetchCollections(int page, Action0 action) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .getFavorites(page).compose(new ErrorHandlingTransformer<PageDTO<CollectionEntity>>().setCompleteAction(action));
    }

    /**
     * This is the only wrapper that passes false to setShowErrorToast; all the others keep the
     * transformer's default for that flag.
     */
    public static Observable<Object> verifyPassword(PasswordParam params) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .verifyPayPassword(params)
                .compose(new ErrorHandlingTransformer<Object>().setShowErrorToast(false));
    }

    /**
     * Passes account to the service's bindSuperior method; the body is typed only as Object.
     */
    public static Observable<Object> unbindAccount(String account) {
        return ApiClient
                .createService(com.rensavio.android.api.UserApi.class)
                .bindSuperior(account)
                .compose(new ErrorHandlingTransformer<Object>());
    }
}
