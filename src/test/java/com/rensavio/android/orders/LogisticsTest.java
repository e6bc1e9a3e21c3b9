/*
 * Opens the delivering list for a logged-in user with the order from Orders.delivered, taps the
 * track-shipment button on its card and checks the logistics screen that opens. The tracking
 * number must read SF followed by the order's sn, and the screen must show the carrier's name, a
 * 杭州 entry and the 已发货 and 订单已提交 timeline steps.
 */
package com.rensavio.android.orders;

import android.app.Activity;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.mine.DeliveringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The logistics of a shipped order, from its card's "track shipment" button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LogisticsTest {

    @Test
    public void showsCourierNumberAndTimeline() throws Exception {
        Host.login();
        String sn = Orders.delivered();
        Activity list = Host.open(DeliveringActivity.class, DeliveringActivity.newIntent(Host.context()));
        Host.await("the order card", () -> Host.shows(list, list.getString(R.string.check_logistics)));
        Host.click(list, list.getString(R.string.check_logistics));
        Activity logistics = Host.openNext(list);
        // The number is built from the order's own sn, so the wait shows the screen has loaded
        // this order's logistics and not just any.
        Host.await("the logistics", () -> Host.shows(logistics, "SF" + sn));
        Host.shot(logistics, "order-logistics");
        assertTrue(Host.shows(logistics, "顺丰"));
        // The equality requires the view that findText matched to hold exactly 杭州 as its whole
        // text.
        assertEquals("杭州", Host.findText(logistics.getWindow().getDecorView(), "杭州").getText().toString());
        assertTrue(Host.shows(logistics, "已发货"));
        assertTrue(Host.shows(logistics, "订单已提交"));
    }
}
