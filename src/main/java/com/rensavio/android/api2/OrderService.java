/*
 * Turns the order endpoints of OrderApi into static methods returning Observables: status counts,
 * plain and status-filtered paged order lists, order creation from cart data, confirmation, fee
 * calculation, shipping numbers, submit results, single orders, cancellation with a reason,
 * logistics, payment requests and a paged list keyed by an id. Each method gets OrderApi from
 * ApiClient, calls one endpoint and composes a new ErrorHandlingTransformer; no scheduler is
 * chosen in this class. Methods that take a completeAction pass it to the transformer, and
 * createOrder also turns the error toast off.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.OrderApi;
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
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import io.galvafen.utils.util.log.Logger;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class OrderService {
    /**
     * No argument is sent; the whole reply is one OrderStatusEntity.
     */
    public static Observable<OrderStatusEntity> getOrderStatuses() {
        return ApiClient.createService(OrderApi.class)
                .getOrderStatusCount()
                .compose(new ErrorHandlingTransformer<OrderStatusEntity>());
    }

    /**
     * page goes to getOrders unchanged and completeAction is handed to the transformer, the
     * pattern every paged list here follows.
     */
    public static Observable<PageDTO<OrderEntity>> getOrders(int page, Action0 completeAction) {
        return ApiClient.createService(OrderApi.class)
                .getOrders(page)
                .compose(new ErrorHandlingTransformer<PageDTO<OrderEntity>>()
                        .setCompleteAction(completeAction));
    }

    /**
     * 根据购物车信息创建订单
     */
    public static Observable<OrderSnEntity> createOrder(CartsParam param) {
        // Unlike submitOrder, the transformer is told not to show an error toast here;
        // CartsService.addCart uses the same setting.
        return ApiClient.createService(OrderApi.class)
                .buyOrders(param)
                .compose(new ErrorHandlingTransformer<OrderSnEntity>()
                        .setShowErrorToast(false));
    }

    /**
     * 订单确认
     */
    public static Observable<OrderSnEntity> submitOrder(OrderSubmitParam param) {
        // Returns the same OrderSnEntity type as createOrder, but keeps the transformer's default
        // toast handling.
        return ApiClient.createService(OrderApi.class)
                .submitOrder(param)
                .compose(new ErrorHandlingTransformer<OrderSnEntity>());
    }

    /**
     * The whole PayfeeParam is sent to getPayFee and one PayfeeEntity comes back; no
     * completeAction is attached.
     */
    public static Observable<PayfeeEntity> getPayFee(PayfeeParam param) {
        return ApiClient.createService(OrderApi.class)
                .getPayFee(param)
                .compose(new ErrorHandlingTransformer<PayfeeEntity>());
    }


    /**
     * The reply is typed only as Object, so callers get no fields from it.
     */
    public static Observable<Object> updateShippingNumber(ShippingNumberParam param) {
        return ApiClient.createService(OrderApi.class)
                .addShippingNumber(param)
                .compose(new ErrorHandlingTransformer<Object>());
    }

    /**
     * orderSn is passed as a plain String to getSubmitOrders.
     */
    public static Observable<SubmitOrdersEntity> getOrderSubmitResult(String orderSn) {
        return ApiClient.createService(OrderApi.class)
                .getSubmitOrders(orderSn)
                .compose(new ErrorHandlingTransformer<SubmitOrdersEntity>());
    }

    /**
     * status and page go to getOrdersByStatus in that order, with the same completeAction handling
     * as getOrders.
     */
    public static Observable<PageDTO<OrderEntity>> getOrdersByStatus(String status, int page, Action0 completeAction) {
        return ApiClient.createService(OrderApi.class)
                .getOrdersByStatus(status, page)
                .compose(new ErrorHandlingTransformer<PageDTO<OrderEntity>>()
                        .setCompleteAction(completeAction));
    }

    public static Observable<List<String>> getReturnReasons(String id, String note) {
        return ApiClient.createService(OrderApi.class)
                .refundOrderProduct(id, note)
                .compose(new ErrorHandlingTransformer<List<String>>());
    }

    /**
     * orderId is passed unchanged, and completeAction goes to the transformer as for the paged
     * lists.
     */
    public static Observable<OrderEntity> getOrder(String orderId, Action0 completeAction) {
        return ApiClient.createService(OrderApi.class)
                .getOrder(orderId)
                .compose(new ErrorHandlingTransformer<OrderEntity>().setCompleteAction(completeAction));
    }

    /**
     * No argument is sent; the reasons arrive as one CancelReasonEntity.
     */
    public static Observable<CancelReasonEntity> getCancelReasons() {
        return ApiClient.createService(OrderApi.class)
                .getCancelReasons()
                .compose(new ErrorHandlingTransformer<CancelReasonEntity>());
    }

    public static Observable<Object> cancelOrder(String orderId) {
        return ApiClient.createService(OrderApi.class)
                .confirmOrder(orderId)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<Object> cancelOrderWithReason(String id, String reason) {
        // The reason is written to the log when this method is called, before the Observable is
        // built, so it is logged even if nothing subscribes.
        Logger.e("reason --> %s", reason);
        return ApiClient.createService(OrderApi.class)
                .cancelOrder(id, reason)
                .compose(new ErrorHandlingTransformer<>());
    }

    /**
     * orderId is passed unchanged and the reply is read as one LogisticsDTO.
     */
    public static Observable<LogisticsDTO> getLogistics(String orderId, Action0 completeAction) {
        return ApiClient.createService(OrderApi.class)
                .getLogistics(orderId)
                .compose(new ErrorHandlingTransformer<LogisticsDTO>().setCompleteAction(completeAction));
    }

    /**
     * payType is passed unchanged together with orderId to requestPay, and the reply is a
     * PayEntity.
     */
    public static Observable<PayEntity> payOrder(String orderId, String payType) {
        return ApiClient.createService(OrderApi.class)
                .requestPay(orderId, payType)
                .compose(new ErrorHandlingTransformer<PayEntity>());
    }

    /**
     * This calls getAgentOrders with id and page and maps the reply as a paged order list.
     */
    public static Observable<PageDTO<OrderEntity>> getRefundOrders(String id, int page, Action0 completeAction) {
        return ApiClient.createService(OrderApi.class)
                .getAgentOrders(id, page)
                .compose(new ErrorHandlingTransformer<PageDTO<OrderEntity>>()
                        .setCompleteAction(completeAction));
    }
}
