package com.rensavio.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensavio.android.api.AuthApi;
import com.rensavio.android.api.SystemApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.stub.StubServer;

import io.galvafen.library.AppManager;
import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server the app is pointed at (started once), opening screens
 * the way the app opens them, waiting for the app's background work, and finding what a screen
 * shows.
 */
public final class Host {
    private static StubServer server;
    private static int phones;
    private static Application application;
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private Host() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("rensavio.api.url", server.baseUrl());
            System.setProperty("rensavio.upload.url", server.uploadUrl());
            System.setProperty("rensavio.about.url", server.baseUrl() + "services/h5/about");
        }
        return server;
    }

    /**
     * A phone number no earlier test has used.
     */
    public static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /**
     * Registers a user on the server with an SMS code it sent, and keeps the user in the app as
     * its login does.
     */
    public static UserEntity loginAs(String phone, String password) {
        server();
        ApiClient.createService(SystemApi.class).sendSmsCode("registerCode", new SMSParam(phone)).toBlocking().first();
        UserEntity user = ApiClient.createService(AuthApi.class)
                .register(new LoginParam().phone(phone).password(password).code(server.lastSmsCode(phone)))
                .toBlocking().first().getData();
        assertNotNull("the server registered no user", user);
        UserModel.getInstance().saveUser(user);
        return user;
    }

    public static UserEntity login() {
        return loginAs(newPhone(), "secret123");
    }

    public static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        server();
        forgetEarlierTests();
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        A activity = controller.setup().get();
        idle();
        return activity;
    }

    /**
     * The app's static state outlives each test's application: the screens an earlier test left
     * open are destroyed (ending their view models' bus listeners) and dropped from the list of
     * open activities, so they don't count as open (or current) here.
     */
    private static void forgetEarlierTests() {
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            for (ActivityController<?> controller : controllers) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already finished or destroyed by the test
                }
            }
            controllers.clear();
            while (AppManager.currentActivity() != null) AppManager.removeActivity(AppManager.currentActivity());
        }
    }

    /**
     * Opens the screen the given one started last.
     */
    public static Activity openNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits out the reload of page 1 that a list's load-more footer asks for 500 ms after it first
     * shows: it rebuilds the rows, so a test acts on them only once they have stayed the same for
     * two seconds after that reload was asked for.
     */
    public static void awaitReload(Activity activity) {
        RecyclerRefreshViewModel list = (RecyclerRefreshViewModel) ((ViewModelActivity) activity).getViewModel();
        idleFor(1500);
        Object[] first = {null};
        long[] since = {0};
        await("the list's reload", () -> {
            if (list.getAdapter().getData().get(0) != first[0]) {
                first[0] = list.getAdapter().getData().get(0);
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] >= 2000;
        });
    }

    /**
     * Runs the main looper until the condition holds: the app's requests run on other threads and
     * answer on the main one.
     */
    public static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The first binding of the given class bound to a view under the activity's window.
     */
    public static <B extends ViewDataBinding> B binding(Activity activity, Class<B> type) {
        B found = binding(activity.getWindow().getDecorView(), type);
        assertNotNull("the screen shows no " + type.getSimpleName(), found);
        return found;
    }

    private static <B extends ViewDataBinding> B binding(View view, Class<B> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) return type.cast(binding);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                B found = binding(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Clicks the first shown view with a click listener whose text is the given text, else whose
     * text contains it (else the first such view, through its nearest clickable parent).
     */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /**
     * The same under a view of its own, such as a dialog's window.
     */
    public static void click(View root, String text) {
        TextView view = findExact(root, text);
        if (view == null) view = findText(root, text, true);
        if (view == null) view = findText(root, text, false);
        assertNotNull("the screen shows no \"" + text + "\"", view);
        // A text without a listener is tapped through the nearest parent that takes taps (a row).
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        idle();
    }

    private static TextView findExact(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)
                && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findExact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The first shown text view under the view whose text contains the given text.
     */
    public static TextView findText(View view, String text) {
        return findText(view, text, false);
    }

    private static TextView findText(View view, String text, boolean clickable) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)
                && (!clickable || view.hasOnClickListeners())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * The text of the snackbar the screen shows, or null.
     */
    public static String snackbar(Activity activity) {
        idle();
        View text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * Draws the screen and saves it as target/screens/NAME.png.
     */
    public static void shot(Activity activity, String name) throws IOException {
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

    /**
     * The view tree as text, for a failing test's message.
     */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName())
                .append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE")
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /**
     * Clicks the shown image drawn from the given drawable resource (or its nearest clickable
     * parent), e.g. a header icon.
     */
    public static void clickIcon(Activity activity, int drawableRes) {
        View view = findIcon(activity.getWindow().getDecorView(), drawableRes);
        assertNotNull("the screen shows no icon " + context().getResources().getResourceEntryName(drawableRes), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View findIcon(View view, int drawableRes) {
        if (view instanceof android.widget.ImageView && view.isShown() && ((android.widget.ImageView) view).getDrawable() != null
                && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == drawableRes) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIcon(((ViewGroup) view).getChildAt(i), drawableRes);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the list row that shows the text: its nearest parent with a click listener.
     */
    public static void clickRow(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("the screen shows no \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
