/*
 * Covers coupon requests through CouponApi: a paged coupon list, redeeming a coupon by its code,
 * the coupons usable for a product selection and paged coupon records. Each static method gets
 * CouponApi from ApiClient, calls one endpoint and composes a new ErrorHandlingTransformer; the
 * three methods with a completeAction hand it to the transformer, and no scheduler is set.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.CouponApi;
import com.rensavio.android.dto.BaseDTO;
import com.rensavio.android.dto.CouponsAvailableDTO;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CouponsEntity;
import com.rensavio.android.entity.MeCouponsEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import rx.Observable;
import rx.functions.Action0;

public class CouponService {
    public static Observable<PageDTO<CouponsEntity>> getCoupons(int page, Action0 completeAction) {
        return ApiClient.createService(CouponApi.class)
                .getCoupons(page)
                .compose(new ErrorHandlingTransformer<PageDTO<CouponsEntity>>()
                        .setCompleteAction(completeAction));
    }

    /**
     * exchangeNum is sent to claimCoupon as given, and the reply is read as a plain BaseDTO with
     * no completeAction attached.
     */
    public static Observable<BaseDTO> exchangeCoupon(String exchangeNum) {
        return ApiClient.createService(CouponApi.class)
                .claimCoupon(exchangeNum)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * products is a single String passed through unchanged, so any joining of several product ids
     * has to happen before this call.
     */
    public static Observable<CouponsAvailableDTO> getAvailableCoupons(String products, Action0 completeAction) {
        return ApiClient.createService(CouponApi.class)
                .getAvailableCoupons(products)
                .compose(new ErrorHandlingTransformer<CouponsAvailableDTO>()
                        .setCompleteAction(completeAction));
    }

    public static Observable<PageDTO<MeCouponsEntity>> getMeCoupons(int page, Action0 completeAction) {
        return ApiClient.createService(CouponApi.class)
                .getCouponRecords(page)
                .compose(new ErrorHandlingTransformer<PageDTO<MeCouponsEntity>>().setCompleteAction(completeAction));
    }
}
