/*
 * Exercises the message centre screens and push handling. Tests log in through Host and create
 * server-side notices, for example by claiming a coupon. push() simulates a push by sending a
 * broadcast that carries a JSON payload to the app's own package, then idles so the receiver runs.
 * Read state and unread counts are checked through MessageCenterManager under the user's system
 * message topic. Navigation is followed through the intents that Robolectric records as started.
 */
package com.rensavio.android.message;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.CouponApi;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.view.activity.PointDetailActivity;
import com.rensavio.android.view.activity.home.ExerciseActivity;
import com.rensavio.android.view.activity.message.MessageCenterActivity;
import com.rensavio.android.view.activity.message.MessageServiceActivity;
import com.rensavio.android.view.activity.message.PointNotificationActivity;
import com.rensavio.android.view.activity.message.SystemNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre and its notification lists; a push while logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MessageCenterTest {

    @Test
    public void listsNotificationsAndMarksThemRead() throws Exception {
        Host.login();
        // The claim blocks until the server answers, so the coupon notice exists before the centre
        // loads its latest notices.
        ApiClient.createService(CouponApi.class).claimCoupon("401").toBlocking().first();
        push("system", "优惠券到账");
        String systemKey = UserModel.getInstance().getSystemMessageTopic();
        // Nothing has opened the system list yet, so the stored record for the pushed notice
        // starts unread.
        assertFalse(MessageCenterManager.findMessage(systemKey, false).isRead());

        Activity centre = Host.open(MessageCenterActivity.class, MessageCenterActivity.newIntent(Host.context()));
        Host.await("the latest notices", () -> Host.shows(centre, "您已领取优惠券：新人券"));
        Host.shot(centre, "message-centre");
        Host.click(centre, centre.getString(R.string.system_notification));
        // The click on the system row alone must mark the stored record read, before the list
        // screen is even inspected.
        assertTrue("opening the system list leaves it unread", MessageCenterManager.findMessage(systemKey, false).isRead());
        Activity system = Host.openNext(centre);
        assertEquals(SystemNotificationActivity.class, system.getClass());
        Host.await("the system notices", () -> Host.shows(system, "优惠券到账"));

        Host.click(centre, centre.getString(R.string.point_notification));
        Activity points = Host.openNext(centre);
        assertEquals(PointNotificationActivity.class, points.getClass());
        Host.await("the point notices", () -> Host.shows(points, "注册赠送积分"));
        // Tapping a point notice should start the point detail screen; only the started intent's
        // target class is checked.
        Host.click(points, "注册赠送积分");
        assertEquals(PointDetailActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushRaisesUnreadAndOpensItsScreen() {
        Host.login();
        push("timeLimit", "限时抢购");
        NotificationManager manager = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification from the first push is kept so its content intent can still be read
        // after the second push.
        Notification earlier = shadowOf(manager).getAllNotifications().get(0);
        push("moneyOff", "满100减10");
        // The first notification's saved intent still carries tab index 1 after the second push,
        // so the later post did not overwrite its extras.
        assertEquals("the flash-sale tab", 1, shadowOf(earlier.contentIntent).getSavedIntent().getIntExtra("data", -1));
        // Each push adds one unread to the system topic record, so two pushes give 2.
        assertEquals(2, MessageCenterManager.findMessage(UserModel.getInstance().getSystemMessageTopic(), false).getUnReadNumber());
        // Index 0 is read again after the second push and is expected to target ExerciseActivity
        // on tab 0.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(ExerciseActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("the spend-and-save tab", 0, tap.getIntExtra("data", -1));
    }

    @Test
    public void consultRowOpensTheChat() {
        Host.login();
        Activity centre = Host.open(MessageCenterActivity.class, MessageCenterActivity.newIntent(Host.context()));
        Host.await("the consult row", () -> Host.shows(centre, centre.getString(R.string.menu_consult_message)));
        Host.click(centre, centre.getString(R.string.menu_consult_message));
        // The chat is started only after an asynchronous step, so the test waits until an activity
        // intent is recorded.
        Host.await("the token check", () -> shadowOf(centre).peekNextStartedActivity() != null);
        Activity chat = Host.openNext(centre);
        assertEquals(MessageServiceActivity.class, chat.getClass());
        assertTrue(Host.shows(chat, chat.getString(R.string.system_rensavio)));
    }

    /** The push service's broadcast, as LeanCloud delivers it. */
    static void push(String action, String alert) {
        // The payload goes under the extra key "com.avos.avoscloud.Data" with title, alert and
        // action fields, and the action is also the intent action. Because alert and action are
        // spliced in unescaped, they must not contain quotes or backslashes.
        Host.context().sendBroadcast(new Intent(action).setPackage(Host.context().getPackageName())
                .putExtra("com.avos.avoscloud.Data", "{\"title\":\"通知\",\"alert\":\"" + alert + "\",\"action\":\"" + action + "\"}"));
        // Idling lets the receiver finish before the caller inspects notifications or unread
        // counts.
        Host.idle();
    }
}
