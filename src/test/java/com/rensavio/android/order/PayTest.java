/*
 * Pays a freshly submitted order from the pay-mode screen, then checks the screens that follow and
 * the order's status or payment mode on the server. The outcome of each payment is steered by
 * static fields on PayTask and WXAPIFactory; a test sets them before opening the screen and the
 * @After method puts them back after every test. In the paid test the result screen leads to an
 * order detail showing pending delivery. A failed payment offers to pay again, a cancel leaves
 * only a snackbar, and the WeChat path passes through an activity that is already finishing.
 */
package com.rensavio.android.order;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.order.OrderDetailActivity;
import com.rensavio.android.view.activity.pay.ChoosePayModeActivity;
import com.rensavio.android.view.activity.pay.PayResultsActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a submitted order and seeing the result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PayTest {

    /**
     * Runs after every test, so a test's payment values cannot carry into the next one.
     * cancelledPaymentShowsItsMessage sets none of these fields and runs on whatever they hold,
     * which after any earlier test are the values written here.
     */
    @After
    public void unpaid() {
        PayTask.resultStatus = "6001";
        WXAPIFactory.wxAppInstalled = false;
        WXAPIFactory.payErrCode = -2;
    }

    @Test
    public void paysWithAlipayAndOpensThePaidOrder() throws Exception {
        Host.login();
        String sn = Orders.submittedOrder();
        // Each test writes its own value before opening the screen; this one goes with the paid
        // path asserted below.
        PayTask.resultStatus = "9000";
        Activity pay = open(sn);
        Host.shot(pay, "choose-pay");
        assertTrue(Host.shows(pay, "168.00"));
        assertTrue(Host.shows(pay, pay.getString(R.string.menu_wechat_pay)));

        Host.clickRow(pay, pay.getString(R.string.menu_confirm_payment));
        Host.await("the payment", pay::isFinishing);
        // The test itself marks the order paid on the server once the pay screen finishes. This
        // lets the order detail opened below show pending delivery and the API report
        // waiting_deliver.
        Host.server().markPaid(sn);
        Activity result = Host.openNext(pay);
        assertTrue(result instanceof PayResultsActivity);
        Host.shot(result, "pay-result");
        Host.clickRow(result, result.getString(R.string.order_detail));
        Activity detail = Host.openNext(result);
        assertTrue(detail instanceof OrderDetailActivity);
        Host.await("the paid order", () -> Host.shows(detail, detail.getString(R.string.pending_delivery)));
        assertEquals("waiting_deliver", Orders.call(ApiClient.createService(OrderApi.class).getOrder(sn)).getStatus());
    }

    @Test
    public void failedPaymentOffersToPayAgain() throws Exception {
        Host.login();
        String sn = Orders.submittedOrder();
        PayTask.resultStatus = "4000";
        Activity pay = open(sn);
        Host.clickRow(pay, pay.getString(R.string.menu_confirm_payment));
        // Here the wait is on a started intent, where the paid test waited on isFinishing.
        Host.await("the failed payment", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity result = Host.openNext(pay);
        Host.await("the order's amount", () -> Host.shows(result, pay.getString(R.string.menu_continue_pay)));
        Host.shot(result, "pay-failed");
        assertTrue(Host.shows(result, result.getString(R.string.menu_pay_failure)));
        Host.clickRow(result, result.getString(R.string.menu_continue_pay));
        assertTrue(Host.openNext(result) instanceof ChoosePayModeActivity);
        // Nothing marks this order paid, so its status must still read waiting_pay.
        assertEquals("waiting_pay", Orders.call(ApiClient.createService(OrderApi.class).getOrder(sn)).getStatus());
    }

    @Test
    public void cancelledPaymentShowsItsMessage() {
        Host.login();
        String sn = Orders.submittedOrder();
        Activity pay = open(sn);
        Host.clickRow(pay, pay.getString(R.string.menu_confirm_payment));
        // On cancel, the check is only the snackbar text, compared with the hint_pay_cancel
        // string, plus the unchanged status below.
        Host.await("the cancelled payment", () -> pay.getString(R.string.hint_pay_cancel).equals(Host.snackbar(pay)));
        assertEquals("waiting_pay", Orders.call(ApiClient.createService(OrderApi.class).getOrder(sn)).getStatus());
    }

    @Test
    public void paysWithWechat() {
        Host.login();
        String sn = Orders.submittedOrder();
        // Both WeChat fields are switched before the screen opens; unpaid() resets them
        // afterwards.
        WXAPIFactory.wxAppInstalled = true;
        WXAPIFactory.payErrCode = 0;
        Activity pay = open(sn);
        // The WeChat row is pressed first to choose that mode; the confirm row then starts the
        // payment.
        Host.clickRow(pay, pay.getString(R.string.menu_wechat_pay));
        Host.clickRow(pay, pay.getString(R.string.menu_confirm_payment));
        Host.await("WeChat", () -> shadowOf(pay).peekNextStartedActivity() != null);
        // openNext is called twice on the pay activity: first for the WeChat activity, which must
        // already be finishing, then for the result screen started after it.
        Activity wechat = Host.openNext(pay);
        assertTrue(wechat.isFinishing());
        Activity result = Host.openNext(pay);
        assertTrue(result instanceof PayResultsActivity);
        assertTrue(Host.shows(result, result.getString(R.string.order_detail)));
        // The test never marks this order paid, so the check is on the recorded payment mode,
        // wepay, rather than on the status.
        assertEquals("wepay", Orders.call(ApiClient.createService(OrderApi.class).getOrder(sn)).getPaymentMode());
    }

    /**
     * Opens the pay-mode screen for the order with its boolean flag set to true, and returns only
     * once the confirm-payment row is shown, so the callers' clicks can find it.
     */
    private static Activity open(String sn) {
        Activity pay = Host.open(ChoosePayModeActivity.class, ChoosePayModeActivity.newIntent(Host.context(), sn, true));
        Host.await("the order to pay", () -> Host.shows(pay, pay.getString(R.string.menu_confirm_payment)));
        return pay;
    }
}
