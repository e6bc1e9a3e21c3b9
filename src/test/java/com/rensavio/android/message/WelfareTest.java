/*
 * Checks the welfare notice that an inviter receives after an invitee pays for an order.
 * openWelfareNotice builds that scenario through the API services: it logs in two users, binds the
 * first as the second's superior and places a paid order. It then switches back to the inviter,
 * finds the notice id and opens the notice screen, checking that the product appears exactly once.
 * The tests then press the product or points action and follow the started activity or the dialog
 * chain. points() reads the withdrawable total from the server so that values before and after can
 * be compared.
 */
package com.rensavio.android.message;

import android.app.Activity;
import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.NotificationApi;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.message.WelfareNotificationActivity;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The inviter's welfare notice after an invitee's paid order: want the product leads to
 * order submission; want points after a confirm; afterwards buy now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WelfareTest {

    @Test
    public void wantProductThenBuyNowLeadToOrderSubmission() throws Exception {
        Activity notice = openWelfareNotice();
        Host.click(notice, notice.getString(R.string.get_same_now));
        // The order screen starts after an asynchronous step, so the test waits for a recorded
        // intent before reading its target.
        Host.await("the order", () -> shadowOf(notice).peekNextStartedActivity() != null);
        assertEquals(SubmitOrdersActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());

        // Reopening with the same intent gives a fresh screen, which should now offer buy-now
        // instead of the first choice.
        Activity again = Host.open(WelfareNotificationActivity.class, notice.getIntent());
        Host.await("the buy-now button", () -> Host.shows(again, again.getString(R.string.product_buy_now)));
        Host.shot(again, "welfare-bought");
        Host.click(again, again.getString(R.string.product_buy_now));
        Host.await("the order", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(SubmitOrdersActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wantPointsAfterAConfirm() throws Exception {
        Activity notice = openWelfareNotice();
        int before = points();
        Host.click(notice, notice.getString(R.string.waiting_point));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.await("the points message", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof MaterialDialog && ((MaterialDialog) shown).getContentView() != null
                    && notice.getString(R.string.hint_wait_to_get_points).contentEquals(((MaterialDialog) shown).getContentView().getText());
        });
        // Points may be credited after the message is shown, so the test polls the server until
        // the total exceeds the value read before the click.
        Host.await("the points", () -> points() > before);
    }

    private static Activity openWelfareNotice() throws Exception {
        UserEntity inviter = Host.login();
        // The session from this second login is used for binding the superior and for the paid
        // order, with the first user's id as the superior.
        Host.login();
        ApiClient.createService(UserApi.class).bindSuperior(inviter.getId()).toBlocking().first();
        DeliveryTest.paidOrder("10000");
        // Saving the inviter's entity again lets the notification query below run for the inviter.
        UserModel.getInstance().saveUser(inviter);
        String id = null;
        for (PointEntity n : ApiClient.createService(NotificationApi.class).getNotifications(1, "system").toBlocking().first().getData().getData()) {
            // The loop keeps the last welfare notice on the first page of system notifications; id
            // stays null when there is none, which fails the assertion below.
            if ("welfare".equals(n.getType())) id = n.getId();
        }
        assertNotNull("the inviter got no welfare notice", id);
        Activity notice = Host.open(WelfareNotificationActivity.class, WelfareNotificationActivity.newIntent(Host.context(), id));
        Host.await("the notice", () -> Host.shows(notice, "宁夏中宁枸杞"));
        // A 600 ms idle, a real one-second sleep and a further idle let delayed posts and
        // background work land, so a late duplicate would show up in the count below.
        Host.idleFor(600);
        Thread.sleep(1000);
        Host.idle();
        // With limit -1, split keeps trailing empty pieces, so the number of occurrences is the
        // number of pieces minus one; text that contains the name once splits into 2.
        assertEquals("the notice shows once", 1, Host.dump(notice.getWindow().getDecorView()).split("宁夏中宁枸杞", -1).length - 1);
        Host.shot(notice, "welfare");
        return notice;
    }

    private static int points() {
        // The server returns the withdrawable points as a string, and parseInt throws if it is not
        // a plain integer.
        return Integer.parseInt(ApiClient.createService(UserApi.class).getPointsRecords(1).toBlocking().first().getData().getWithdrawPoints());
    }
}
