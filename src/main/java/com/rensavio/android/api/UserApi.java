package com.rensavio.android.api;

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
import com.rensavio.android.http.HttpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Account calls for the signed-in user: binding a superior, agent info, login and pay passwords,
 * profile, favourites, the message centre, and balance and points histories. Profile reads and
 * writes return UserDTO<UserEntity>, while the password and agent-info updates return a bare
 * UserEntity.
 */
public interface UserApi {

    /**
     * uuid is sent in the query string of a POST that has no body.
     */
    @POST("my/bind-superior")
    Observable<HttpResponse<Object>> bindSuperior(@Query("uuid") String uuid);

    @PUT("my/agent-info")
    Observable<HttpResponse<UserEntity>> updateAgentInfo(@Body UserInfoParam param);

    @PUT("my/password")
    Observable<HttpResponse<UserEntity>> updatePassword(@Body PasswordParam param);

    @GET("my")
    Observable<HttpResponse<UserDTO<UserEntity>>> getUserInfo();

    /**
     * The whole UserEntity is serialized as the body, and the reply comes wrapped in UserDTO, like
     * getUserInfo.
     */
    @PUT("my/profile")
    Observable<HttpResponse<UserDTO<UserEntity>>> updateProfile(@Body UserEntity entity);

    /**
     * Update and set share the my/pay-password path: the PUT sends a PasswordParam body, while the
     * POST below sends a single form-encoded field.
     */
    @PUT("my/pay-password")
    Observable<HttpResponse<UserEntity>> updatePayPassword(@Body PasswordParam param);

    @POST("my/pay-password")
    @FormUrlEncoded
    Observable<HttpResponse<UserEntity>> setPayPassword(@Field("pay_password")String pay_password);

    /**
     * Sends the PasswordParam body; the reply payload is untyped.
     */
    @POST("my/verify-pay-password")
    Observable<HttpResponse<Object>> verifyPayPassword(@Body PasswordParam param);


    @GET("my/favorites")
    Observable<HttpResponse<PageDTO<CollectionEntity>>> getFavorites(@Query("page")int page);

    /**
     * Removes one favourite by path id and parses the reply as FavouriteEntity, whereas
     * removeFavorites takes many ids and returns Object.
     */
    @DELETE("my/favorites/{id}")
    Observable<HttpResponse<FavouriteEntity>> removeFavorite(@Path("id") String id);

    @POST("my/favorites")
    Observable<HttpResponse<FavouriteEntity>> addFavorite(@Body FavoritesParam favoritesParam);

    /**
     * Each list element becomes its own id[] parameter in list order, so ["4","9"] gives
     * id[]=4&id[]=9. Unlike the HashSet used by AddressApi.deleteAddresses, a list keeps any
     * duplicates.
     */
    @DELETE("my/favorites")
    Observable<HttpResponse<Object>> removeFavorites(@Query("id[]") List<String> ids);

    @GET("my/notification-center")
    Observable<HttpResponse<MessageCenterDTO>> getMessageCenter();

    /**
     * The balance and points histories take a page number but are parsed into single entities
     * rather than PageDTO.
     */
    @GET("my/balance/records")
    Observable<HttpResponse<BalanceDetailEntity>> getBalanceRecords(@Query("page") int page);

    @GET("my/point/records")
    Observable<HttpResponse<PointsDetailEntity>> getPointsRecords(@Query("page") int page);
}
