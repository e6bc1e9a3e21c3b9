package com.rensavio.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galvafen.tab.SlidingTabLayout;
import com.rensavio.android.binding.ActivityGuideBinding;
import com.rensavio.android.binding.ActivityHomeBinding;

import io.galvafen.library.viewmodel.ViewModelActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start, run in its host (README): starts the stand-in server, points the app at it,
 * opens the launcher activity the manifest names, lets the splash run to the guide, taps the
 * guide's button and reaches home, saving a picture of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    @BeforeClass
    public static void startServer() {
        // Runs before any test, so the API address properties are set before the first screen is
        // built.
        Host.server();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Follows the manifest's launcher instead of naming a class, so the test still starts
        // where the app does.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        // The launch intent itself is passed, so the screen sees the same action and category as a
        // real start.
        Activity start = Host.open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Host.shot(start, "start");
        // Advances 1.5 s of main-looper time without real waiting; the splash must start the guide
        // within it.
        Host.idleFor(1500);
        Activity guide = Host.openNext(start);
        Host.shot(guide, "guide");
        // Swiped page by page, as a user would, until the button on the last page is enabled.
        ViewPager pager = Host.find(guide.getWindow().getDecorView(), ViewPager.class);
        View button = ((ActivityGuideBinding) ((ViewModelActivity) guide).getBinding()).button;
        // At most five swipes, so a guide whose button never enables fails at the assertion below
        // rather than looping.
        for (int page = 0; page < 5 && !button.isEnabled(); page++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            Host.idle();
        }
        assertTrue("the guide's button is not enabled on its last page", button.isEnabled());
        button.performClick();
        // The click started home; openNext builds it from that intent.
        Activity home = Host.openNext(guide);
        Host.idle();
        Host.shot(home, "home");
        SlidingTabLayout tabs = Host.find(((ActivityHomeBinding) ((ViewModelActivity) home).getBinding()).tabLayout, SlidingTabLayout.class);
        assertNotNull("the home screen shows no tab bar", tabs);
        // Child 0 of the tab layout holds one view per tab, so its child count is the number of
        // tabs.
        assertEquals("tabs on the home screen", 5, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
    }
}
