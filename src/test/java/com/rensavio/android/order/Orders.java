package com.rensavio.android.order;

import com.rensavio.android.api.AddressApi;
import com.rensavio.android.api.CouponApi;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.OrderSubmitParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;

/**
 * What the order tests set up on the server through the app's API, as the logged-in user.
 */
final class Orders {
    /**
     * Holds static helpers only; never instantiated.
     */
    private Orders() {
    }

    /**
     * Blocks for the first response and fails the test with the server's message unless the code
     * is 0.
     */
    static <T> T call(Observable<HttpResponse<T>> request) {
        HttpResponse<T> response = request.toBlocking().first();
        assertEquals(response.getMessage(), 0, response.getCode());
        return response.getData();
    }

    static ReceiptAddressEntity addAddress(String name) {
        ReceiptAddressEntity address = new ReceiptAddressEntity().name(name).phone("13900000001").detailedAddress("文三路 1 号");
        address.setRegion("浙江省 杭州市 西湖区");
        return call(ApiClient.createService(AddressApi.class).addAddress(address));
    }

    /** Buys the number of the product's inventory at the given price type; returns the new order's sn. */
    static String buyNow(String productId, String roleId, String inventoryId, int number) {
        CartsParam param = new CartsParam();
        param.setProductId(productId);
        param.setRoleId(roleId);
        param.setInventoryId(inventoryId);
        param.setNumber(number);
        return call(ApiClient.createService(OrderApi.class).buyOrders(param)).getOrderSn();
    }

    /** A new order of one 西湖龙井 250g 礼盒 at retail price (168.00), submitted and waiting for payment. */
    static String submittedOrder() {
        String addressId = addAddress("张三").getId();
        String sn = buyNow("101", "1", "10101", 1);
        call(ApiClient.createService(OrderApi.class).submitOrder(new OrderSubmitParam().orderSn(sn).addressId(addressId)));
        return sn;
    }

    /** The sns of the user's submitted orders, newest first. */
    static List<String> submittedOrders() {
        List<String> sns = new ArrayList<>();
        for (OrderEntity order : call(ApiClient.createService(OrderApi.class).getOrders(1)).getData()) {
            sns.add(order.getOrderSn());
        }
        return sns;
    }

    /**
     * Fails the test unless the server accepts the claim.
     */
    static void claimCoupon(String couponId) {
        call(ApiClient.createService(CouponApi.class).claimCoupon(couponId));
    }
}
