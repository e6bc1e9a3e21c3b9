package com.rensavio.android.agent;

import com.rensavio.android.Host;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.message.DeliveryTest;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.AgentOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The agent's orders to ship list a paid order of a buyer who chose the agent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AgentOrdersTest {

    @Test
    public void listsOrdersToShip() throws Exception {
        Host.login();
        // The paid order is made first, and then the session switches to the account logged in
        // below, so the list is read as that account.
        String sn = DeliveryTest.paidOrder("10000");
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000000").password("123456")).toBlocking().first().getData());
        AgentOrdersActivity orders = Host.open(AgentOrdersActivity.class, AgentOrdersActivity.newIntent(Host.context()));
        Host.idleFor(1000);
        Host.shot(orders, "agent-orders");
        // The order number must appear in the list; the shot before it only records the screen.
        Host.await("the order to ship", () -> Host.shows(orders, sn));
    }
}
