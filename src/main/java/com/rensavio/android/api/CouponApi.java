/*
 * Coupon endpoints: claim a coupon by id, page through coupons and the user's coupon records, and
 * list the coupons available for a given order number.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.BaseDTO;
import com.rensavio.android.dto.CouponsAvailableDTO;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CouponsEntity;
import com.rensavio.android.entity.MeCouponsEntity;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CouponApi {

    /**
     * cid goes in the query string even though this is a POST, so the request has no body.
     */
    @POST("my/coupon-records/create")
    Observable<HttpResponse<BaseDTO>> claimCoupon(@Query("cid")String cid);

    @GET("my/coupons")
    Observable<HttpResponse<PageDTO<CouponsEntity>>> getCoupons(@Query("page")int page);

    @GET("my/coupon-records")
    Observable<HttpResponse<PageDTO<MeCouponsEntity>>> getCouponRecords(@Query("page")int page);

    /**
     * order_sn is a query parameter and is omitted when null.
     */
    @GET("my/available-coupons")
    Observable<HttpResponse<CouponsAvailableDTO>> getAvailableCoupons(@Query("order_sn")String order_sn);
}
