/*
 * Sends shopping-cart requests through CartApi: adding and updating cart rows, checking inventory
 * for a keyword, a call taking a ListParam and buying the cart. Each static method gets CartApi
 * from ApiClient, calls one endpoint and wraps it in a new ErrorHandlingTransformer; none of them
 * chooses a scheduler.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.CartApi;
import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.dto.CartsInventoryDTO;
import com.rensavio.android.entity.AddCartsEntity;
import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.entity.params.BuyCartsParam;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.ListParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import retrofit2.http.Body;

import rx.Observable;

public class CartsService {

    /**
     * Unlike the other methods here, the transformer is told not to show an error toast, the same
     * setting OrderService.createOrder uses.
     */
    public static Observable<AddCartsEntity> addCart(CartsParam param) {
        return ApiClient.createService(CartApi.class)
                .addCarts(param)
                .compose(new ErrorHandlingTransformer<AddCartsEntity>()
                        .setShowErrorToast(false));
    }


    public static Observable<CartsDTO> updateCart(String id, CartsParam param) {
        return ApiClient.createService(CartApi.class)
                .updateCart(id, param)
                .compose(new ErrorHandlingTransformer<CartsDTO>());
    }

    /**
     * keywords goes to getInventory unchanged; no check for null or empty text is made here.
     */
    public static Observable<CartsInventoryDTO> getCartsInventory(String keywords) {
        return ApiClient.createService(CartApi.class)
                .getInventory(keywords)
                .compose(new ErrorHandlingTransformer<CartsInventoryDTO>());
    }

    public static Observable<CartsDTO> getCarts(@Body ListParam param) {
        return ApiClient.createService(CartApi.class)
                .deleteCarts(param)
                .compose(new ErrorHandlingTransformer<CartsDTO>());
    }

    /**
     * The reply is an OrderSnEntity, the same type OrderService.createOrder and submitOrder
     * return.
     */
    public static Observable<OrderSnEntity> buyCarts(@Body BuyCartsParam param) {
        return ApiClient.createService(CartApi.class)
                .buyCarts(param)
                .compose(new ErrorHandlingTransformer<OrderSnEntity>());
    }
}
