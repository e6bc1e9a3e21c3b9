/*
 * Opens order detail for orders the tests set up in different states and checks the footer buttons
 * each state shows. It then drives cancel, confirm-receipt and refund through their dialogs and
 * reads the results back from the server. Each of those actions ends in a confirm dialog, which
 * positive() checks for the expected message before pressing its positive button. One test plays
 * the payment screen's part: it marks the order paid on the server and sends the order-status
 * event over RxBus itself.
 */
package com.rensavio.android.orders;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;
import com.rensavio.android.view.activity.order.OrderDetailActivity;
import io.galvafen.library.rx.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Order detail, cancelling an unpaid order, confirming receipt, and refund of one item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderDetailTest {

    /**
     * The one-argument form opens the detail with readOnly false.
     */
    private static Activity open(String sn) {
        return open(sn, false);
    }

    private static Activity open(String sn, boolean readOnly) {
        Activity detail = Host.open(OrderDetailActivity.class, OrderDetailActivity.newIntent(Host.context(), sn, readOnly));
        // Each order opened here is expected to hold a 西湖龙井 product, so its name marks the detail
        // as loaded.
        Host.await("the order detail", () -> Host.shows(detail, "西湖龙井"));
        return detail;
    }

    @Test
    public void detailShowsTheOrderAndItsButtons() throws Exception {
        Host.login();
        String sn = Orders.delivered();
        Activity detail = open(sn);
        Host.await("the footer buttons", () -> Host.shows(detail, detail.getString(R.string.confirm_receipt)));
        Host.shot(detail, "order-detail");
        assertTrue(Host.shows(detail, sn));
        assertTrue(Host.shows(detail, "张三"));
        assertTrue(Host.shows(detail, detail.getString(R.string.check_logistics)));
        // The shipped order must offer neither a pay button nor a refund button.
        assertFalse(Host.shows(detail, detail.getString(R.string.pay_now)));
        assertFalse("a shipped order offers a refund", Host.shows(detail, detail.getString(R.string.refund_not_apply)));

        // An order awaiting delivery is set up while still logged in as the user.
        // Orders.loginAgent is called next, and the order is opened read-only; that view must
        // offer the ship button and no cancel button.
        String toShip = Orders.waitingDeliver();
        Orders.loginAgent();
        Activity readOnly = open(toShip, true);
        Host.await("the ship button", () -> Host.shows(readOnly, readOnly.getString(R.string.delivery_now)));
        assertFalse(Host.shows(readOnly, readOnly.getString(R.string.cancel_order)));
    }

    @Test
    public void cancelsAnUnpaidOrderWithTheChosenReason() throws Exception {
        Host.login();
        String sn = Orders.waitingPay();
        Activity detail = open(sn);
        Host.await("the cancel button", () -> Host.shows(detail, detail.getString(R.string.cancel_order)));
        // Opened, closed and opened again, as a user who hesitates does.
        Host.click(detail, detail.getString(R.string.cancel_order));
        // The wait is on the reason 卖家缺货 appearing in the latest dialog, which shows the reasons
        // list has loaded.
        Host.await("the reasons", () -> Host.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卖家缺货") != null);
        ShadowDialog.getLatestDialog().dismiss();
        Host.click(detail, detail.getString(R.string.cancel_order));
        // The reopened dialog is kept in reasons, so every lookup below stays on that dialog's
        // window.
        Dialog reasons = ShadowDialog.getLatestDialog();
        Host.await("the reasons", () -> Host.findText(reasons.getWindow().getDecorView(), "卖家缺货") != null);
        Host.findText(reasons.getWindow().getDecorView(), "卖家缺货").performClick();
        // Choosing the reason and pressing confirm leads to a second dialog, which positive()
        // checks for the cancel question.
        Host.findText(reasons.getWindow().getDecorView(), detail.getString(R.string.confirm)).performClick();
        Host.idle();
        positive(detail.getString(R.string.hint_confirm_cancel_order));
        // The server's status must become cancelled, and the stored reason must be the one picked.
        Host.await("the cancel", () -> "cancelled".equals(Orders.get(sn).getStatus()));
        assertEquals("卖家缺货", Orders.get(sn).getCancelReason());
        Host.await("the message", () -> detail.getString(R.string.hint_cancel_order).equals(Host.snackbar(detail)));
    }

    @Test
    public void showsTheOrderAsPaidOnceItIsPaid() {
        Host.login();
        String sn = Orders.waitingPay();
        Activity detail = open(sn);
        Host.await("the pay button", () -> Host.shows(detail, detail.getString(R.string.pay_now)));
        // markPaid changes only the server record; the open screen is told through the event sent
        // next, under the order_status_event tag, and must then show pending delivery.
        Host.server().markPaid(sn);
        // What the payment screen tells the open screens once a payment went through.
        RxBus.getDefault().send(new OrderStatusEvent(sn, OrderType.WAITING_DELIVERY), "order_status_event");
        Host.await("the paid order", () -> Host.shows(detail, detail.getString(R.string.pending_delivery)));
    }

    @Test
    public void confirmsReceiptOfADeliveredOrder() throws Exception {
        Host.login();
        String sn = Orders.delivered();
        Activity detail = open(sn);
        Host.await("the confirm button", () -> Host.shows(detail, detail.getString(R.string.confirm_receipt)));
        Host.click(detail, detail.getString(R.string.confirm_receipt));
        // Confirming receipt must move the server order to completed and replace the confirm
        // button with the comment button.
        positive(detail.getString(R.string.hint_confirm_receipt));
        Host.await("the confirmation", () -> "completed".equals(Orders.get(sn).getStatus()));
        Host.await("the comment button", () -> Host.shows(detail, detail.getString(R.string.leave_comment)));
        assertFalse(Host.shows(detail, detail.getString(R.string.confirm_receipt)));
    }

    @Test
    public void appliesForARefundOfOneItem() throws Exception {
        Host.login();
        String sn = Orders.waitingDeliver();
        Activity detail = open(sn);
        // The refund button is found by its not-applied label on the product row and cast to
        // Button; the cast fails if the matched view is of another kind.
        Button refund = (Button) Host.findText(detail.getWindow().getDecorView(), detail.getString(R.string.refund_not_apply));
        assertNotNull("the product row shows no refund button", refund);
        refund.performClick();
        Host.idle();
        // The first click opens a sheet dialog, inside which a button with the same label must be
        // pressed before the confirm dialog appears.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Host.findText(sheet.getWindow().getDecorView(), detail.getString(R.string.refund_not_apply)).performClick();
        Host.idle();
        positive(detail.getString(R.string.hint_confirm_refund));
        // The refund state is kept on the order's first product, whose refundStatus must become
        // applying.
        Host.await("the refund", () -> "applying".equals(Orders.get(sn).getOrderProducts().get(0).getRefundStatus()));
        // The success message comes in its own MaterialDialog, so the wait needs the latest dialog
        // to be of that type and to hold the hint_refund_success text.
        Host.await("the message", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && Host.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.hint_refund_success)) != null);
        // The row's refund button must be hidden once the item is applying.
        assertFalse(refund.isShown());
    }

    /** Presses the positive button of the confirm dialog showing the given message. */
    private static void positive(String message) {
        // Only the most recent dialog is checked, so a call must come right after the action that
        // shows the confirm dialog, with no other dialog in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no confirm dialog", dialog instanceof MaterialDialog);
        assertNotNull("the dialog does not ask \"" + message + "\"", Host.findText(dialog.getWindow().getDecorView(), message));
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        // Host.idle lets the work started by the positive button run before the caller's next
        // step.
        Host.idle();
    }
}
