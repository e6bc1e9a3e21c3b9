/*
 * Register, log in and reset password all send the same LoginParam body and parse the reply as a
 * UserEntity. One parameter class must therefore carry the fields that each of the three endpoints
 * needs.
 */
package com.rensavio.android.api;

import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

public interface AuthApi {

    @POST("auth/register")
    Observable<HttpResponse<UserEntity>> register(@Body LoginParam loginParam);

    @POST("auth/login")
    Observable<HttpResponse<UserEntity>> login(@Body LoginParam loginParam);

    /**
     * Reset is a PUT, unlike the two POST calls above.
     */
    @PUT("auth/reset-password")
    Observable<HttpResponse<UserEntity>> resetPassword(@Body LoginParam loginParam);
}
