/*
 * Drives the registration screen under Robolectric through its generated form binding. The first
 * test requests an SMS code, watches the send button count down and come back, then registers and
 * checks the shared UserModel session. The second test presses register with the fields filled one
 * at a time and reads each validation snackbar. Both tests log out first because UserModel is a
 * singleton whose session would otherwise carry over from an earlier test.
 */
package com.rensavio.android.login;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemRegisterBinding;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.rensavio.android.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Registering with an SMS code from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registersWithSmsCodeAndLogsIn() {
        UserModel.getInstance().logout();
        String phone = Host.newPhone();
        RegisterActivity screen = Host.open(RegisterActivity.class, RegisterActivity.newIntent(Host.context()));
        ItemRegisterBinding form = Host.binding(screen, ItemRegisterBinding.class);
        // The third input holds the phone number, and it must be filled before sendCode, which
        // requests a code for that same phone.
        type(form.thirdInput, phone);
        String code = LoginTest.sendCode(screen, phone);
        // the app's answer reaches the screen after the server has sent the code
        Host.await("the send button to be disabled for the countdown", () -> !form.submitButton.isEnabled());
        Host.idleFor(1000);
        // After one second of idle time the label must be a two-digit number in the fifties, for
        // example 59, so the countdown starts near 60 seconds.
        assertTrue(form.submitButton.getText().toString(), form.submitButton.getText().toString().matches("5\\d"));
        // Sixty more idle seconds take the clock past the end of a countdown that began near 60,
        // so the label returns to the send-code text.
        Host.idleFor(60000);
        assertTrue("send button disabled after the countdown", form.submitButton.isEnabled());
        assertEquals(screen.getString(R.string.send_code), form.submitButton.getText().toString());

        // The first input takes the received code and the second the password.
        type(form.firstInput, code);
        type(form.secondInput, "secret123");
        Host.click(screen, screen.getString(R.string.register));
        // Registration completes asynchronously, so await polls until the singleton reports a
        // session.
        Host.await("the registration", () -> UserModel.getInstance().isLoggedIn());
        assertEquals(phone, UserModel.getInstance().getUser().getPhone());
        assertEquals(screen.getString(R.string.hint_register_success), Host.snackbar(screen));
    }

    @Test
    public void eachMissingFieldShowsItsMessage() {
        UserModel.getInstance().logout();
        RegisterActivity screen = Host.open(RegisterActivity.class, RegisterActivity.newIntent(Host.context()));
        ItemRegisterBinding form = Host.binding(screen, ItemRegisterBinding.class);
        String register = screen.getString(R.string.register);
        Host.click(screen, register);
        assertEquals(screen.getString(R.string.hint_input_phone), Host.snackbar(screen));
        // "12345" is not a valid phone, so the missing-phone message gives way to the format
        // message; the checks run phone, then code, then password.
        type(form.thirdInput, "12345");
        Host.click(screen, register);
        assertEquals(screen.getString(R.string.phone_error), Host.snackbar(screen));
        type(form.thirdInput, Host.newPhone());
        Host.click(screen, register);
        assertEquals(screen.getString(R.string.hint_input_code), Host.snackbar(screen));
        type(form.firstInput, "123456");
        Host.click(screen, register);
        assertEquals(screen.getString(R.string.hint_input_password), Host.snackbar(screen));
        // Every attempt stopped at validation, so no session was created.
        assertFalse(UserModel.getInstance().isLoggedIn());
    }
}
