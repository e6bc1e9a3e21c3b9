package com.rensavio.android.orders;

import com.rensavio.android.Host;
import com.rensavio.android.api.AddressApi;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.entity.params.OrderSubmitParam;
import com.rensavio.android.entity.params.ShippingNumberParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.HttpResponse;
import com.rensavio.android.model.UserModel;

import static org.junit.Assert.assertEquals;

/**
 * Orders in given states for the logged-in user, made through the app's own API: buy now and
 * submit, then paid on the stand-in server, shipped by the seed's agent, received by the buyer.
 */
final class Orders {
    /**
     * Credentials of the seed's agent who ships the shop's orders.
     */
    static final String AGENT_PHONE = "13800000000";
    static final String AGENT_PASSWORD = "123456";

    private Orders() {
    }

    static OrderApi api() {
        return ApiClient.createService(OrderApi.class);
    }

    /** A submitted order of one 西湖龙井 waiting for payment. */
    static String waitingPay() {
        // Each call adds a new address, so a user who places several orders ends up with several
        // addresses.
        ReceiptAddressEntity address = new ReceiptAddressEntity().name("张三").phone("13900000001").detailedAddress("文三路 1 号");
        address.setRegion("浙江省 杭州市 西湖区");
        address = ApiClient.createService(AddressApi.class).addAddress(address).toBlocking().first().getData();
        CartsParam buy = new CartsParam();
        buy.setProductId("101");
        buy.setInventoryId("10101");
        buy.setRoleId("1");
        buy.setNumber(1);
        HttpResponse<OrderSnEntity> bought = api().buyOrders(buy).toBlocking().first();
        ok(bought);
        String sn = bought.getData().getOrderSn();
        // Submitted with the new address and alipay as payment mode; every step must answer
        // "success".
        ok(api().submitOrder(new OrderSubmitParam().orderSn(sn).addressId(address.getId()).paymentMode("alipay"))
                .toBlocking().first());
        return sn;
    }

    static String waitingDeliver() {
        String sn = waitingPay();
        // Payment is set on the server directly, with no app call.
        Host.server().markPaid(sn);
        return sn;
    }

    /** Paid, then given a shipping number by the agent who ships it. */
    static String delivered() {
        String sn = waitingDeliver();
        // The buyer is kept and restored in finally, so a failed shipment still leaves the buyer
        // logged in.
        UserEntity buyer = UserModel.getInstance().getUser();
        loginAgent();
        try {
            ShippingNumberParam ship = new ShippingNumberParam();
            ship.setOrderSn(sn);
            ship.setShippingNumber("SF" + sn);
            ship.setDeliverPlace("杭州");
            ok(api().addShippingNumber(ship).toBlocking().first());
        } finally {
            UserModel.getInstance().saveUser(buyer);
        }
        return sn;
    }

    /** Keeps the seed's agent, who ships the shop's orders, as the app's user. */
    static void loginAgent() {
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone(AGENT_PHONE).password(AGENT_PASSWORD)).toBlocking().first().getData());
    }

    static String completed() {
        String sn = delivered();
        // Confirmed as the buyer, whom delivered() restores.
        ok(api().confirmOrder(sn).toBlocking().first());
        return sn;
    }

    private static void ok(HttpResponse<?> response) {
        // The server's message becomes the failure text when the status is not "success".
        assertEquals(response.getMessage(), "success", response.getStatus());
    }

    static OrderEntity get(String sn) {
        return api().getOrder(sn).toBlocking().first().getData();
    }
}
