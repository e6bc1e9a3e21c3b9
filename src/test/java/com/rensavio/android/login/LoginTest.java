/*
 * Tests the login screen's password and SMS-code paths and an empty phone, and shares field, type
 * and sendCode with ForgetPasswordTest. Each successful test sets up a fresh phone, logs out,
 * fills the form and taps login. It then waits for UserModel to report a user. next advances 600
 * ms so the delayed navigation is recorded, then returns the started class. A phone bound to a
 * superior is sent to agent selection instead of home.
 */
package com.rensavio.android.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.binding.ItemLoginBinding;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.login.LoginActivity;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;

import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in on the login screen with phone and password or phone and SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInWithPhoneAndPasswordAndGoesHome() {
        String phone = Host.newPhone();
        // loginAs gives the phone a known password, and logout then clears the saved user so the
        // screen starts signed out.
        Host.loginAs(phone, "secret123");
        UserModel.getInstance().logout();

        LoginActivity login = Host.open(LoginActivity.class, LoginActivity.newIntent(Host.context()));
        ItemLoginBinding form = Host.binding(login, ItemLoginBinding.class);
        type(form.usernameInput, phone);
        type(form.passwordInput, "secret123");
        Host.click(login, login.getString(R.string.login));
        Host.await("the login", () -> UserModel.getInstance().isLoggedIn());
        assertEquals(phone, UserModel.getInstance().getUser().getPhone());
        // The success snackbar is checked once the login completes, while the navigation comes
        // later, after the delay idled out in next.
        assertEquals(login.getString(R.string.hint_login_success), Host.snackbar(login));
        assertEquals(HomeActivity.class, next(login));
    }

    @Test
    public void recommendedUserLogsInWithSmsCodeAndChoosesAnAgent() {
        String phone = Host.newPhone();
        Host.loginAs(phone, "secret123");
        // Binding the account to superior "10000" while logged in is what routes this later login
        // to agent selection.
        ApiClient.createService(UserApi.class).bindSuperior("10000").toBlocking().first();
        UserModel.getInstance().logout();

        LoginActivity login = Host.open(LoginActivity.class, LoginActivity.newIntent(Host.context()));
        ItemLoginBinding form = Host.binding(login, ItemLoginBinding.class);
        // In SMS mode the password input takes the code instead.
        Host.click(login, login.getString(R.string.use_sms));
        type(form.usernameInput, phone);
        type(form.passwordInput, sendCode(login, phone));
        Host.click(login, login.getString(R.string.login));
        Host.await("the login", () -> UserModel.getInstance().isLoggedIn());
        assertEquals(SelectShippingAgentActivity.class, next(login));
    }

    @Test
    public void emptyPhoneShowsItsMessage() {
        UserModel.getInstance().logout();
        LoginActivity login = Host.open(LoginActivity.class, LoginActivity.newIntent(Host.context()));
        // Tapping login with nothing typed must only show the phone prompt and leave the user
        // logged out.
        Host.click(login, login.getString(R.string.login));
        assertEquals(login.getString(R.string.hint_input_phone), Host.snackbar(login));
        assertFalse(UserModel.getInstance().isLoggedIn());
    }

    /**
     * The screen the login opened once its navigation delay has passed.
     */
    private static Class<?> next(Activity login) {
        // 600 ms covers the login's navigation delay. Class.forName turns the recorded name into a
        // class, and an unknown name is rethrown as a test failure.
        Host.idleFor(600);
        try {
            return Class.forName(shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the screen's "send code" and returns the new code the server sent to the phone.
     */
    public static String sendCode(Activity screen, String phone) {
        // The code before the tap is kept so the wait passes only once a new one arrives; without
        // it, a code from an earlier send could be returned.
        String before = Host.server().lastSmsCode(phone);
        Host.click(screen, screen.getString(R.string.send_code));
        Host.await("the SMS code", () -> !Objects.equals(before, Host.server().lastSmsCode(phone)));
        return Host.server().lastSmsCode(phone);
    }

    /**
     * The shown text field whose hint is the given text.
     */
    public static EditText field(Activity activity, String hint) {
        // Searches the whole window depth first and fails with the hint in the message when no
        // field matches.
        EditText field = field(activity.getWindow().getDecorView(), hint);
        assertNotNull("the screen shows no field \"" + hint + "\"", field);
        return field;
    }

    private static EditText field(View view, String hint) {
        // Only shown fields count. String.valueOf makes a missing hint compare as the text "null"
        // instead of throwing.
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returns the first match in child order.
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(EditText field, String text) {
        // Idles after setting the text so work posted in response runs before the next step.
        field.setText(text);
        Host.idle();
    }
}
