/*
 * Cart mutations and cart checkout: add, update and delete items, query inventory for one product,
 * and turn cart lines into an order returned as OrderSnEntity. Update and delete both reply with
 * the whole cart as CartsDTO.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.dto.CartsInventoryDTO;
import com.rensavio.android.entity.AddCartsEntity;
import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.entity.params.BuyCartsParam;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.ListParam;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CartApi {

    @POST("my/carts")
    Observable<HttpResponse<AddCartsEntity>> addCarts(@Body CartsParam cartsParam);

    @PUT("my/carts/{id}")
    Observable<HttpResponse<CartsDTO>> updateCart(@Path("id") String id, @Body CartsParam cartsParam);

    @HTTP(method = "DELETE", path = "my/carts", hasBody = true)
    Observable<HttpResponse<CartsDTO>> deleteCarts(@Body ListParam listParam);


    /**
     * product_id is a query parameter and is dropped from the URL when null.
     */
    @GET("my/carts-getInventory")
    Observable<HttpResponse<CartsInventoryDTO>> getInventory(@Query("product_id")String product_id);

    /**
     * Checkout posts to the orders path, not to my/carts.
     */
    @POST("my/orders/cart")
    Observable<HttpResponse<OrderSnEntity>> buyCarts(@Body BuyCartsParam buyCartsParam);
}
