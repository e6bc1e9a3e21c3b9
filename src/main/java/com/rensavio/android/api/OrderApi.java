/*
 * Order lifecycle calls: direct buy, the pre-submit view and submission, listing with an optional
 * status filter, single lookup, payment request and fee, confirm, cancel with a reason,
 * per-product refund, shipment numbers and tracking, and agents' orders. Most calls key on
 * order_sn, but it travels as a path segment, a query parameter or a form field depending on the
 * endpoint. A mismatch in placement reaches the server without the value where it expects it.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.LogisticsDTO;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CancelReasonEntity;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.entity.OrderStatusEntity;
import com.rensavio.android.entity.PayEntity;
import com.rensavio.android.entity.PayfeeEntity;
import com.rensavio.android.entity.SubmitOrdersEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.OrderSubmitParam;
import com.rensavio.android.entity.params.PayfeeParam;
import com.rensavio.android.entity.params.ShippingNumberParam;
import com.rensavio.android.http.HttpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderApi {

    /**
     * Buys directly from a CartsParam rather than from cart lines, and returns the same
     * OrderSnEntity shape as CartApi.buyCarts.
     */
    @POST("my/orders/buy")
    Observable<HttpResponse<OrderSnEntity>> buyOrders(@Body CartsParam cartsParam);

    /**
     * Takes the order number as a query parameter, and getOrder takes it as a path segment.
     */
    @GET("my/submit-orders")
    Observable<HttpResponse<SubmitOrdersEntity>> getSubmitOrders(@Query("order_sn")String order_sn);

    @POST("my/orders/submit")
    Observable<HttpResponse<OrderSnEntity>> submitOrder(@Body OrderSubmitParam orderSubmitParam);

    @GET("my/orders/status-count")
    Observable<HttpResponse<OrderStatusEntity>> getOrderStatusCount();

    /**
     * getOrders and getOrdersByStatus share my/orders. Calling getOrdersByStatus with a null
     * status produces exactly the URL of getOrders.
     */
    @GET("my/orders")
    Observable<HttpResponse<PageDTO<OrderEntity>>> getOrders(@Query("page")int page);

    @GET("my/orders")
    Observable<HttpResponse<PageDTO<OrderEntity>>> getOrdersByStatus(@Query("order_status")String order_status,@Query("page")int page);

    @GET("my/orders/{order_sn}")
    Observable<HttpResponse<OrderEntity>> getOrder(@Path("order_sn") String order_sn);

    /**
     * order_sn fills the path and pay_type goes in the query string of a POST that sends no body.
     */
    @POST("my/orders/request-pay/{order_sn}")
    Observable<HttpResponse<PayEntity>> requestPay(@Path("order_sn") String order_sn, @Query("pay_type")String pay_type );

    /**
     * The fee is computed server-side from the PayfeeParam body.
     */
    @POST("my/orders/payfee")
    Observable<HttpResponse<PayfeeEntity>> getPayFee(@Body PayfeeParam payfeeParam);

    /**
     * order_sn rides in the query string here, whereas cancelOrder sends it as a form field.
     */
    @POST("my/orders/confirm")
    Observable<HttpResponse<Object>> confirmOrder(@Query("order_sn") String order_sn);

    /**
     * Both values are path segments, so neither may be null; the reply is a list of strings.
     */
    @POST("my/order-products/{order_product_id}/refund/{type}")
    Observable<HttpResponse<List<String>>> refundOrderProduct(@Path("order_product_id") String order_product_id, @Path("type") String type);

    @FormUrlEncoded
    @POST("my/orders/cancel")
    Observable<HttpResponse<Object>> cancelOrder(@Field("order_sn") String order_sn, @Field("cancel_reason") String cancel_reason);

    @GET("my/orders/cancel-reason")
    Observable<HttpResponse<CancelReasonEntity>> getCancelReasons();

    /**
     * The shipping number is posted as a serialized ShippingNumberParam body, and the reply
     * payload is untyped.
     */
    @POST("my/order-packages")
    Observable<HttpResponse<Object>> addShippingNumber(@Body ShippingNumberParam shippingNumberParam);

    @GET("my/order-packages/{order_sn}")
    Observable<HttpResponse<LogisticsDTO>> getLogistics(@Path("order_sn") String order_sn);

    /**
     * Takes the same parameters as getOrdersByStatus but queries my/agents-orders instead.
     */
    @GET("my/agents-orders")
    Observable<HttpResponse<PageDTO<OrderEntity>>> getAgentOrders(@Query("order_status")String order_status,@Query("page")int page);
}
