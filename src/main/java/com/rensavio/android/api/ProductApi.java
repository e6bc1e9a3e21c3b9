/*
 * Catalogue reads: the home page, filtered product lists, the products of one activity, a single
 * product's detail, and the current cart. Listing filters come from caller-built HashMaps whose
 * entries become query parameters.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.dto.ProductDTO;
import com.rensavio.android.entity.HomeEntity;
import com.rensavio.android.entity.ProductDetailEntity;
import com.rensavio.android.http.HttpResponse;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ProductApi {

    @GET("home")
    Observable<HttpResponse<HomeEntity>> getHome(@QueryMap HashMap<String,String> map);


    @GET("products")
    Observable<HttpResponse<ProductDTO>> getProducts(@QueryMap HashMap<String,String> map);

    /**
     * The activity id goes in the path while the map adds further query parameters; the reply has
     * the same ProductDTO shape as getProducts.
     */
    @GET("activities/{activity_id}")
    Observable<HttpResponse<ProductDTO>> getActivityProducts(@Path("activity_id") String activity_id, @QueryMap HashMap<String,String> map);

    @GET("products/{product_id}")
    Observable<HttpResponse<ProductDetailEntity>> getProduct(@Path("product_id") String product_id);

    /**
     * Reads the cart with a GET on my/carts, the same path that CartApi.addCarts posts to.
     */
    @GET("my/carts")
    Observable<HttpResponse<CartsDTO>> getCart();
}
