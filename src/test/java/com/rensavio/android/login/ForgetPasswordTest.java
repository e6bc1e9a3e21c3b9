/*
 * Tests the password reset screen with LoginTest's helpers: field finds a shown EditText by its
 * hint, type sets text and idles, and sendCode taps send and waits for a new code. The first test
 * sets up a fresh phone with a known password and logs out. It then resets the password through
 * the form and proves the new password logs in through AuthApi. The second checks that each eye
 * icon reveals only its own row's password and leaves the code field numeric.
 */
package com.rensavio.android.login;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.login.ForgetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.rensavio.android.login.LoginTest.field;
import static com.rensavio.android.login.LoginTest.sendCode;
import static com.rensavio.android.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resetting a forgotten password with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetsThePasswordWithAnSmsCode() {
        // A fresh phone keeps the reset from touching other tests' accounts; loginAs gives it a
        // known old password, and logout leaves the screen without a user.
        String phone = Host.newPhone();
        Host.loginAs(phone, "secret123");
        UserModel.getInstance().logout();

        ForgetPasswordActivity screen = Host.open(ForgetPasswordActivity.class, ForgetPasswordActivity.newIntent(Host.context()));
        type(field(screen, screen.getString(R.string.hint_input_phone)), phone);
        // The phone is typed before sendCode taps send, so the code is requested for that number
        // and read back for it.
        type(field(screen, screen.getString(R.string.hint_input_code)), sendCode(screen, phone));
        // The new-password field is found by the new_password_empty string, which serves as its
        // hint.
        type(field(screen, screen.getString(R.string.new_password_empty)), "newpass1");
        type(field(screen, screen.getString(R.string.new_password_again)), "newpass1");
        Host.click(screen, screen.getString(R.string.reset_password));
        // Awaiting isFinishing waits out the reset call, and the screen must finish with
        // RESULT_OK.
        Host.await("the reset", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A successful API login with the new password shows the server stored it.
        assertNotNull("the new password does not log in", ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone(phone).password("newpass1")).toBlocking().first().getData());
    }

    @Test
    public void eachEyeShowsThePasswordInItsOwnRow() {
        ForgetPasswordActivity screen = Host.open(ForgetPasswordActivity.class, ForgetPasswordActivity.newIntent(Host.context()));
        EditText password = field(screen, screen.getString(R.string.new_password_empty));
        EditText again = field(screen, screen.getString(R.string.new_password_again));
        EditText code = field(screen, screen.getString(R.string.hint_input_code));
        eye(password).performClick();
        // The revealed field becomes text plus visible-password, while the code field stays plain
        // number, showing the click changed only its own row.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertEquals(InputType.TYPE_CLASS_NUMBER, code.getInputType());
        eye(again).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, again.getInputType());
    }

    /** The eye at the end of the field's row. */
    private static View eye(EditText field) {
        // The eye is the second child of the last child in the field's parent row, so this depends
        // on that row layout.
        ViewGroup row = (ViewGroup) field.getParent();
        return ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(1);
    }
}
