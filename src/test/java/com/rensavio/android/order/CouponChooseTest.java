/*
 * Sets up, through the API, a logged-in user with an address, two claimed coupons and a buy-now
 * order, then opens the submit screen at a total of 168.00. Tapping the coupon row starts the
 * coupon picker, which the test opens from the captured intent. Choosing 新人券 and confirming
 * finishes the picker, and its result is handed back to the submit screen by hand. The amount due
 * must then read 158.00, so the chosen coupon takes 10.00 off 168.00.
 */
package com.rensavio.android.order;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;
import com.rensavio.android.view.activity.order.ChooseOrderCouponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing a coupon for the order on the submit screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class CouponChooseTest {

    @Test
    public void chosenCouponLowersTheAmountToPay() throws Exception {
        Host.login();
        Orders.addAddress("张三");
        Orders.claimCoupon("401");
        Orders.claimCoupon("402");
        // Product 101 with role 1 and inventory 10101, one item, is the order the submit screen
        // shows at 168.00.
        String sn = Orders.buyNow("101", "1", "10101", 1);
        Activity submit = Host.open(SubmitOrdersActivity.class, SubmitOrdersActivity.createIntent(Host.context(), sn));
        Host.await("the order's amounts", () -> Host.shows(submit, submit.getString(R.string.menu_price_total, "168.00")));

        Host.clickRow(submit, submit.getString(R.string.menu_un_coupon));
        // getNextStartedActivity removes the intent from the shadow's queue, and the same object
        // is kept as the request for receiveResult below, which matches it to the original
        // start-for-result call.
        Intent request = shadowOf(submit).getNextStartedActivity();
        Activity choose = Host.open(ChooseOrderCouponsActivity.class, request);
        // Both count headers are formatted with 1, so the two claimed coupons are expected to
        // split one into each list.
        Host.await("the coupons", () -> Host.shows(choose, choose.getString(R.string.menu_available_un_coupons, "1")));
        Host.shot(choose, "choose-coupon");
        assertTrue(Host.shows(choose, choose.getString(R.string.menu_available_coupons, "1")));
        Host.clickRow(choose, "新人券");
        Host.click(choose, choose.getString(R.string.menu_confirm));
        assertTrue(choose.isFinishing());

        // The picker's result code and intent are delivered to the submit screen's result handler,
        // since Robolectric does not route results between activities that the test opened itself.
        shadowOf(submit).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Host.await("the amount less the coupon", () -> Host.shows(submit, "158.00"));
        Host.shot(submit, "submit-order-coupon");
    }
}
