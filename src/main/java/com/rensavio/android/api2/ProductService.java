/*
 * Loads product data from ProductApi: home data, product lists, a product's details and the cart.
 * getProducts picks between the activity product endpoint and the filtered list endpoint. Each
 * request method gets ProductApi from ApiClient, calls one endpoint and composes a new
 * ErrorHandlingTransformer that receives the caller's completeAction; no scheduler is chosen here.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.ProductApi;
import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.dto.ProductDTO;
import com.rensavio.android.entity.HomeEntity;
import com.rensavio.android.entity.ProductDetailEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import io.galvafen.utils.util.Strings;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Action0;

public class ProductService {

    public static Observable<ProductDTO> getProducts(final Action0 completeAction, String apiType, String activitiesId, HashMap<String, String> params) {
        // When Strings.isEquals reports apiType equal to "activities", activitiesId becomes the
        // type argument of getProductsByType; any other apiType, e.g. "search", goes to
        // getProductsFiltered and activitiesId is not used. The same params map is passed in both
        // cases.
        return Strings.isEquals(apiType, "activities")
                ? getProductsByType(completeAction, activitiesId, params)
                : getProductsFiltered(completeAction, params);
    }

    /**
     * type and params are sent together to getActivityProducts.
     */
    public static Observable<ProductDTO> getProductsByType(final Action0 completeAction, String type, HashMap<String, String> params) {
        return ApiClient.createService(ProductApi.class)
                .getActivityProducts(type, params)
                .compose(new ErrorHandlingTransformer<ProductDTO>()
                        .setCompleteAction(completeAction));
    }

    /**
     * params is passed unchanged to getHome, and the reply is a single HomeEntity.
     */
    public static Observable<HomeEntity> getHome(final Action0 completeAction, HashMap<String, String> params) {
        return ApiClient.createService(ProductApi.class)
                .getHome(params)
                .compose(new ErrorHandlingTransformer<HomeEntity>().setCompleteAction(completeAction));
    }

    /**
     * 带筛选的产品列表
     *
     * @param params 参数
     * @param completeAction 完成 Action
     */
    public static Observable<ProductDTO> getProductsFiltered(final Action0 completeAction, HashMap<String, String> params) {
        return ApiClient.createService(ProductApi.class)
                .getProducts(params)
                .compose(new ErrorHandlingTransformer<ProductDTO>()
                        .setCompleteAction(completeAction));

    }

    /**
     * Only this method in the class sets all three transformer options, switching both the
     * network-error completion and the error toast off.
     */
    public static Observable<ProductDetailEntity> getProductDetail(final Action0 completeAction, String productId) {
        return ApiClient.createService(ProductApi.class)
                .getProduct(productId)
                .compose(new ErrorHandlingTransformer<ProductDetailEntity>()
                        .setCompleteAction(completeAction)
                        .setCompleteOnNetworkError(false)
                        .setShowErrorToast(false));
    }

    /**
     * The cart is read here from ProductApi.getCart, returning the same CartsDTO type that
     * CartsService.updateCart returns.
     */
    public static Observable<CartsDTO> getCartList(final Action0 completeAction) {
        return ApiClient.createService(ProductApi.class)
                .getCart()
                .compose(new ErrorHandlingTransformer<CartsDTO>()
                        .setCompleteAction(completeAction));
    }

}
