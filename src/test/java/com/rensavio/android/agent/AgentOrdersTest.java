/*
 * Checks the agent's list of orders to ship in a 360x640dp window, with native graphics so
 * screenshots draw real pixels. Each test registers a buyer and creates paid orders with agent id
 * 10000 through DeliveryTest.paidOrder. It then replaces UserModel's saved user with the account
 * logged in with a fixed phone and password, and opens AgentOrdersActivity. The paging test counts
 * rows in the adapter's data to prove that the second page adds the first-created order without
 * repeating the first page.
 */
package com.rensavio.android.agent;

import android.support.v7.widget.RecyclerView;

import com.rensavio.android.Host;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.message.DeliveryTest;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.AgentOrdersActivity;
import com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel;

import io.galvafen.library.ui.adapter.v7.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The agent's orders to ship list a paid order of a buyer who chose the agent, a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AgentOrdersTest {

    @Test
    public void listsOrdersToShip() throws Exception {
        Host.login();
        String sn = DeliveryTest.paidOrder("10000");
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000000").password("123456")).toBlocking().first().getData());
        AgentOrdersActivity orders = Host.open(AgentOrdersActivity.class, AgentOrdersActivity.newIntent(Host.context()));
        // A one-second idle lets the list load before the screenshot. The shot is saved whether or
        // not the order is there yet.
        Host.idleFor(1000);
        Host.shot(orders, "agent-orders");
        Host.await("the order to ship", () -> Host.shows(orders, sn));
    }

    @Test
    public void aSecondPageFollowsTheFirstWithoutRepeatingIt() {
        Host.login();
        List<String> sns = new ArrayList<>();
        // Sixteen orders of product 101, inventory 10104, fill more than one page, since the first
        // one created appears only after scrolling.
        for (int i = 0; i < 16; i++) {
            sns.add(DeliveryTest.paidOrder("10000", "101", "10104"));
        }
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000000").password("123456")).toBlocking().first().getData());
        AgentOrdersActivity orders = Host.open(AgentOrdersActivity.class, AgentOrdersActivity.newIntent(Host.context()));
        Host.await("the first page", () -> Host.shows(orders, sns.get(15)));
        // The footer's delayed work is left to settle before scrolling to the last row, which asks
        // for the next page.
        Host.idleFor(1500);
        RecyclerView recycler = Host.find(orders.getWindow().getDecorView(), RecyclerView.class);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        Host.await("the second page", () -> rows(recycler, sns.get(0)) > 0);
        Host.idleFor(1500);
        // Each of the other fifteen orders must appear exactly once, so the second page neither
        // repeats first-page rows nor drops them.
        for (String sn : sns.subList(1, 16)) {
            assertEquals("order " + sn + " of the first page", 1, rows(recycler, sn));
        }
    }

    /** The order's rows in the list. */
    private static int rows(RecyclerView recycler, String sn) {
        // Counts only DeliveryNotificationViewModel rows and skips rows of any other type in the
        // adapter's data.
        int rows = 0;
        for (Object row : ((ListAdapter<?, ?>) recycler.getAdapter()).getData()) {
            if (row instanceof DeliveryNotificationViewModel && sn.equals(((DeliveryNotificationViewModel) row).orderSn)) rows++;
        }
        return rows;
    }
}
