/*
 * Retrofit endpoints for the user's delivery addresses: list, create, update, delete one or
 * several, plus the list of administrative areas. Each call returns an RxJava Observable, and
 * nothing is sent until it is subscribed.
 */
package com.rensavio.android.api;

import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.RegionEntity;
import com.rensavio.android.http.HttpResponse;

import java.util.HashSet;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AddressApi {

    @GET("my/addresses")
    Observable<HttpResponse<List<ReceiptAddressEntity>>> getAddresses();

    @POST("my/addresses")
    Observable<HttpResponse<ReceiptAddressEntity>> addAddress(@Body ReceiptAddressEntity entity);

    /**
     * The id fills the {id} path segment and is URL-encoded by Retrofit; a null id makes Retrofit
     * throw instead of sending.
     */
    @DELETE("my/addresses/{id}")
    Observable<HttpResponse<Object>> deleteAddress(@Path("id") String id);

    @PUT("my/addresses/{id}")
    Observable<HttpResponse<ReceiptAddressEntity>> updateAddress(@Path("id") String id, @Body ReceiptAddressEntity entity);

    /**
     * Retrofit repeats the parameter once per element, so ids {"3","7"} become id[]=3&id[]=7 in
     * set iteration order. The set already drops duplicates, and an empty set adds no id[]
     * parameter.
     */
    @DELETE("my/addresses")
    Observable<HttpResponse<Object>> deleteAddresses(@Query("id[]") HashSet<String> ids);

    @GET("administrative-areas")
    Observable<HttpResponse<List<RegionEntity>>> getRegions();
}
