/*
 * Sends LoginParam requests to AuthApi and returns the resulting UserEntity, each method composing
 * a new ErrorHandlingTransformer without choosing a scheduler.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.AuthApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import rx.Observable;

public class LoginService {

    /**
     * Two of the three methods here call setCompleteOnNetworkError(true) on the transformer;
     * register leaves that option at the transformer's own setting.
     */
    public static Observable<UserEntity> login(LoginParam pram) {
        return ApiClient.createService(AuthApi.class)
                .register(pram)
                .compose(new ErrorHandlingTransformer<UserEntity>()
                        .setCompleteOnNetworkError(true));
    }

    public static Observable<UserEntity> register(LoginParam pram) {
        return ApiClient.createService(AuthApi.class)
                .login(pram)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<UserEntity> loginWithSms(LoginParam pram) {
        return ApiClient.createService(AuthApi.class)
                .resetPassword(pram)
                .compose(new ErrorHandlingTransformer<UserEntity>()
                        .setCompleteOnNetworkError(true));
    }
}
