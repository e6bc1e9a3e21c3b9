/*
 * Covers two launch paths. In the first, a push intent built by NotificationHelper, with the
 * first-open flag cleared and no user, starts the splash. After 1.5 s of idle time, the splash's
 * next activity must be home, and home must in turn have started login. The second test uses the
 * default setup, checks that back keeps the splash open, waits the same 1.5 s, and checks that the
 * next screen is the guide, where back is also ignored.
 */
package com.rensavio.android.home;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.entity.NotifyEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.NotificationHelper;
import com.rensavio.android.view.activity.GuideActivity;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.StartActivity;
import com.rensavio.android.view.activity.login.LoginActivity;

import io.galvafen.library.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the start run (AppStart) does not cover: a launch from a push notification, with no
 * user, goes from the splash to home and on to login; back does not leave the splash or the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void pushLaunchWithoutUserOpensLoginOnHome() {
        // Clearing the first-open flag sends the splash to home; the second test leaves it
        // unchanged and reaches the guide.
        Config.putBoolean("is_first_open", false);
        UserModel.getInstance().logout();
        Intent push = NotificationHelper.getInstance().createLaunchIntent(Host.context(), new NotifyEntity());
        StartActivity start = Host.open(StartActivity.class, push);
        // Advances 1.5 s so the splash's delayed navigation runs; openNext then launches what it
        // asked for, since Robolectric only records the start.
        Host.idleFor(1500);
        Activity home = Host.openNext(start);
        assertEquals(HomeActivity.class, home.getClass());
        Intent next = shadowOf(home).getNextStartedActivity();
        // Mapping a missing start to null turns it into an assertion message with the expected
        // class rather than a NullPointerException.
        assertEquals("home opened no login", LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void backIsIgnoredOnSplashAndGuide() {
        StartActivity start = Host.open(StartActivity.class);
        // Back is pressed before any idle time, so the splash is still showing and has not yet
        // navigated.
        start.onBackPressed();
        assertFalse("back left the splash", start.isFinishing());
        Host.idleFor(1500);
        Activity guide = Host.openNext(start);
        assertEquals(GuideActivity.class, guide.getClass());
        guide.onBackPressed();
        assertFalse("back left the guide", guide.isFinishing());
    }
}
