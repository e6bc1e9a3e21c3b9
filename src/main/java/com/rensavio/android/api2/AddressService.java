/*
 * Wraps the receipt-address and region endpoints of AddressApi as static calls. Each gets an
 * AddressApi from ApiClient, calls one endpoint and passes the result through a new
 * ErrorHandlingTransformer. No scheduler is set in this class, so the request thread is decided
 * outside these methods. Saving and bulk deletion hold their result back by 500 ms, and
 * getAddresses also hands the caller's completeAction to the transformer.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.AddressApi;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.RegionEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;

public class AddressService {

    public static Observable<ReceiptAddressEntity> saveAddress(ReceiptAddressEntity submitParam) {
        // With no scheduler given, RxJava's delay emits on the computation scheduler, so the saved
        // address reaches the transformer on that thread 500 ms later.
        return ApiClient.createService(AddressApi.class)
                .addAddress(submitParam)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new ErrorHandlingTransformer<>());
    }


    public static Observable<Object> deleteAddress(String id) {
        return ApiClient.createService(AddressApi.class)
                .deleteAddress(id)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<ReceiptAddressEntity> updateAddress(String id, ReceiptAddressEntity submitParam) {
        return ApiClient.createService(AddressApi.class)
                .updateAddress(id, submitParam)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * Taking a HashSet means each id is present at most once, e.g. adding "7" twice leaves a
     * single entry to send.
     */
    public static Observable<Object> deleteAddresses(HashSet<String> params) {
        return ApiClient.createService(AddressApi.class)
                .deleteAddresses(params)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * completeAction is not run here; it goes to the transformer through setCompleteAction. The
     * explicit type argument is needed because the chained setter leaves no target type for the
     * diamond to infer from.
     */
    public static Observable<List<ReceiptAddressEntity>> getAddresses(Action0 completeAction) {
        return ApiClient.createService(AddressApi.class)
                .getAddresses()
                .compose(new ErrorHandlingTransformer<List<ReceiptAddressEntity>>()
                        .setCompleteAction(completeAction));
    }

    public static Observable<List<RegionEntity>> getRegions() {
        return ApiClient.createService(AddressApi.class)
                .getRegions()
                .compose(new ErrorHandlingTransformer<>()
                );

    }
}
