/*
 * Checks two history screens against server data. The points test opens the points detail for a
 * freshly logged-in user and expects the registration bonus record and a withdrawable total of
 * 3000. The balance test takes an order through to confirmation by switching the saved session
 * between buyer and agent: the buyer pays, the agent adds a shipping number and the buyer
 * confirms. It then opens the balance screen as the agent and waits for the income record of that
 * order number.
 */
package com.rensavio.android.mine;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.entity.params.ShippingNumberParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.message.DeliveryTest;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.BalanceDetailActivity;
import com.rensavio.android.view.activity.PointDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The points history; the balance history (the Mine tab's row opens it: MineTabTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PointsTest {

    @Test
    public void showsPointsTotalsAndRecords() throws Exception {
        Host.login();
        Activity points = Host.open(PointDetailActivity.class, PointDetailActivity.createIntent(Host.context()));
        Host.await("the records", () -> Host.shows(points, "注册赠送积分"));
        Host.shot(points, "points");
        // The expected total is built from the same string resource with argument "3000", so only
        // the number is under test.
        assertTrue("no total", Host.shows(points, points.getString(R.string.withdraw_integral, "3000")));
    }

    @Test
    public void showsTheAgentsBalance() throws Exception {
        UserEntity buyer = Host.login();
        // paidOrder returns the order number, which is used to ship the order, confirm it and find
        // its income row.
        String sn = DeliveryTest.paidOrder("10000");
        UserEntity agent = ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000000").password("123456")).toBlocking().first().getData();
        // Each saveUser switches the session for the calls that follow, so the agent ships the
        // order, the buyer confirms it and the agent views the balance.
        UserModel.getInstance().saveUser(agent);
        ShippingNumberParam shipping = new ShippingNumberParam();
        shipping.setOrderSn(sn);
        shipping.setShippingNumber("SF1234567890");
        ApiClient.createService(OrderApi.class).addShippingNumber(shipping).toBlocking().first();
        UserModel.getInstance().saveUser(buyer);
        ApiClient.createService(OrderApi.class).confirmOrder(sn).toBlocking().first();
        UserModel.getInstance().saveUser(agent);

        Activity balance = Host.open(BalanceDetailActivity.class, BalanceDetailActivity.newIntent(Host.context()));
        Host.await("the income record", () -> Host.shows(balance, "订单收入 " + sn));
        Host.shot(balance, "balance");
    }
}
