package com.rensavio.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galvafen.tab.SlidingTabLayout;
import com.rensavio.android.binding.ActivityGuideBinding;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.stub.StubServer;

import io.galvafen.library.viewmodel.ViewModelActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run in its host (README): starts the stand-in server, points the app at it,
 * opens the launcher activity the manifest names, lets the splash run to the guide, taps the
 * guide's button and reaches home, saving a picture of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("rensavio.api.url", server.baseUrl());
        System.setProperty("rensavio.upload.url", server.uploadUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity start = open(launch);
        shot(start, "start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity guide = open(shadowOf(start).getNextStartedActivity());
        shot(guide, "guide");
        // Swiped page by page, as a user would, until the button on the last page is enabled.
        ViewPager pager = find(guide.getWindow().getDecorView(), ViewPager.class);
        View button = ((ActivityGuideBinding) ((ViewModelActivity) guide).getBinding()).button;
        for (int page = 0; page < 5 && !button.isEnabled(); page++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            idle();
        }
        assertTrue("the guide's button is not enabled on its last page", button.isEnabled());
        button.performClick();
        Activity home = open(shadowOf(guide).getNextStartedActivity());
        idle();
        shot(home, "home");
        SlidingTabLayout tabs = find(((ActivityHomeBinding) ((ViewModelActivity) home).getBinding()).tabLayout, SlidingTabLayout.class);
        assertNotNull("the home screen shows no tab bar", tabs);
        assertEquals("tabs on the home screen", 5, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
    }

    static Activity open(Intent intent) throws Exception {
        assertNotNull("no screen was opened", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void shot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 320), Math.max(view.getHeight(), 480), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
