/*
 * Walks the agent's shipping flow over three screens: a delivery notice, the order detail it
 * opens, and the logistics screen where a tracking number is entered. Each next screen comes from
 * the intent the previous one started, through Host.openNext. The static helpers build the data:
 * the logged-in user adds a receipt address, buys one item with buyOrders, submits the order with
 * the agent as consignor and has the test server mark it paid. AgentOrdersTest reuses paidOrder,
 * so its signature and its need for a logged-in user are shared.
 */
package com.rensavio.android.message;

import android.app.Activity;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AddressApi;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.api.NotificationApi;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.entity.params.OrderSubmitParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.message.DeliveryNotificationActivity;

import io.galvafen.library.rx.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The agent opens a delivery notification, the order detail and enters a shipping number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliveryTest {

    @Test
    public void agentShipsAnOrder() throws Exception {
        // The buyer logs in inside paidOrderFor. The saved user is then switched to the account
        // logged in with a fixed phone and password, so the notices are fetched as that account.
        String sn = paidOrderFor("10000");
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000000").password("123456")).toBlocking().first().getData());
        String noticeId = null;
        // Searches the first page of system notifications for the delivery notice whose body names
        // this order. If none matches, noticeId stays null and the notice screen opens with null.
        for (PointEntity n : ApiClient.createService(NotificationApi.class).getNotifications(1, "system").toBlocking().first().getData().getData()) {
            if ("delivery".equals(n.getType()) && n.getBody().contains(sn)) noticeId = n.getId();
        }
        List<Object> reloads = new ArrayList<>();
        List<Object> commented = new ArrayList<>();
        // Bus listeners subscribed before the flow count what shipping posts: one
        // complete_logistic_event is expected and no order_comment_event.
        RxBus.getDefault().receiveEvent(Object.class, "complete_logistic_event").subscribe(reloads::add);
        RxBus.getDefault().receiveEvent(String.class, "order_comment_event").subscribe(commented::add);

        Activity notice = Host.open(DeliveryNotificationActivity.class, DeliveryNotificationActivity.newIntent(Host.context(), noticeId));
        Host.await("the notice's order", () -> Host.shows(notice, notice.getString(R.string.get_order_detail)));
        Host.shot(notice, "delivery-notice");
        Host.click(notice, notice.getString(R.string.get_order_detail));
        Activity detail = Host.openNext(notice);
        Host.await("the order detail", () -> Host.shows(detail, detail.getString(R.string.delivery_now)));
        Host.shot(detail, "delivery-order");
        Host.click(detail, detail.getString(R.string.delivery_now));
        Activity logistics = Host.openNext(detail);
        // A 300 ms idle runs the screen's delayed startup work before its first EditText is
        // filled.
        Host.idleFor(300);
        Host.find(logistics.getWindow().getDecorView(), EditText.class).setText("SF1234567890");
        Host.click(logistics, logistics.getString(R.string.confirm));
        // Shipping is confirmed on the server first, by the order's status turning "delivered".
        // Only then is the screen expected to close.
        Host.await("the shipping", () -> "delivered".equals(ApiClient.createService(OrderApi.class).getOrder(sn).toBlocking().first().getData().getStatus()));
        Host.await("the screen closed", () -> {
            // Each check moves the looper's clock on by 100 ms, since the screen may finish
            // through delayed work rather than right after the answer.
            Host.idleFor(100);
            return logistics.isFinishing();
        });
        // Exactly one reload event is expected, since a second post would make its listeners
        // reload twice.
        assertEquals(1, reloads.size());
        assertTrue("shipping marked orders as commented", commented.isEmpty());
    }

    /** A buyer's paid order whose shipping agent is the given user. */
    static String paidOrderFor(String agentId) {
        Host.login();
        return paidOrder(agentId);
    }

    /** A paid order of the logged-in user. */
    public static String paidOrder(String agentId) {
        // Defaults to product 106, inventory 10601.
        return paidOrder(agentId, "106", "10601");
    }

    /** A paid order of the logged-in user for one piece of the given inventory. */
    public static String paidOrder(String agentId, String productId, String inventoryId) {
        // A new receipt address is made for each order, and its id is the address the submitted
        // order ships to.
        ReceiptAddressEntity address = new ReceiptAddressEntity();
        address.setName("张三");
        address.setPhone("13912345678");
        address.setRegion("浙江省 杭州市 西湖区");
        address.setDetailedAddress("文三路 1 号");
        String addressId = ApiClient.createService(AddressApi.class).addAddress(address).toBlocking().first().getData().getId();
        CartsParam item = new CartsParam();
        item.setProductId(productId);
        item.setInventoryId(inventoryId);
        item.setNumber(1);
        // The order is for one piece with role id 1. buyOrders answers with the order number that
        // every later step uses.
        item.setRoleId("1");
        String sn = ApiClient.createService(OrderApi.class).buyOrders(item).toBlocking().first().getData().getOrderSn();
        OrderSubmitParam submit = new OrderSubmitParam();
        submit.setOrderSn(sn);
        submit.setAddressId(addressId);
        submit.setConsignorId(agentId);
        ApiClient.createService(OrderApi.class).submitOrder(submit).toBlocking().first();
        // Payment goes through the test server, which flags the order as paid directly, not
        // through the app.
        Host.server().markPaid(sn);
        return sn;
    }
}
