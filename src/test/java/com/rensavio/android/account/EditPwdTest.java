/*
 * Drives the password screen against the test server. Each test registers and logs in a fresh
 * phone, opens EditPwdActivity with a password type, fills its fields through LoginTest's helpers
 * and taps the reset button. Success is judged from outside the screen: it finishes with result
 * code 333, and a direct API call accepts the new login or pay password. The pay case also checks
 * that a missing code and an empty new password are each refused with their own snackbar.
 */
package com.rensavio.android.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.entity.params.PasswordParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.mine.EditPwdActivity;
import com.rensavio.android.viewmodel.activity.mine.EditPwdViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.rensavio.android.login.LoginTest.field;
import static com.rensavio.android.login.LoginTest.sendCode;
import static com.rensavio.android.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the login password with the old one, and the pay password with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPwdTest {

    @Test
    public void changesTheLoginPasswordWithTheOldOne() {
        // The phone is kept so the same account can log in again through the API at the end.
        String phone = Host.newPhone();
        Host.loginAs(phone, "secret123");
        EditPwdActivity screen = Host.open(EditPwdActivity.class,
                EditPwdActivity.newIntent(Host.context(), EditPwdViewModel.PwdType.LOGIN));
        type(field(screen, screen.getString(R.string.old_password_empty)), "secret123");
        type(field(screen, screen.getString(R.string.new_password_empty)), "newpass1");
        Host.click(screen, screen.getString(R.string.reset_password));
        // The change answers on the main thread after a request on another thread, so await keeps
        // idling the main looper until the screen finishes, for up to 30 seconds.
        Host.await("the change", screen::isFinishing);
        assertEquals(333, shadowOf(screen).getResultCode());
        // Logging in with the new password straight through ApiClient, with no screen, shows that
        // the server stored it, not just that the screen closed.
        assertNotNull("the new password does not log in", ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone(phone).password("newpass1")).toBlocking().first().getData());
    }

    @Test
    public void changesThePayPasswordOnlyOnceTheCodeAndANewPasswordAreGiven() {
        String phone = Host.newPhone();
        Host.loginAs(phone, "secret123");
        // This PAY screen has a code field, since later steps type into it.
        EditPwdActivity screen = Host.open(EditPwdActivity.class,
                EditPwdActivity.newIntent(Host.context(), EditPwdViewModel.PwdType.PAY, true));
        type(field(screen, screen.getString(R.string.new_password_empty)), "246810");
        type(field(screen, screen.getString(R.string.new_password_again)), "246810");
        // The code is still empty, so the tap is refused: the snackbar asks for the code and the
        // screen stays open.
        Host.click(screen, screen.getString(R.string.reset_password));
        assertEquals(screen.getString(R.string.hint_input_code), Host.snackbar(screen));
        assertFalse(screen.isFinishing());

        // The code comes from LoginTest.sendCode for this phone. The new-password fields are then
        // emptied, to show that a present code does not let an empty new password through.
        type(field(screen, screen.getString(R.string.hint_input_code)), sendCode(screen, phone));
        type(field(screen, screen.getString(R.string.new_password_empty)), "");
        type(field(screen, screen.getString(R.string.new_password_again)), "");
        Host.click(screen, screen.getString(R.string.reset_password));
        assertEquals(screen.getString(R.string.new_password_empty), Host.snackbar(screen));

        // On the third attempt both fields are filled, so the change goes through.
        type(field(screen, screen.getString(R.string.new_password_empty)), "246810");
        type(field(screen, screen.getString(R.string.new_password_again)), "246810");
        Host.click(screen, screen.getString(R.string.reset_password));
        Host.await("the change", screen::isFinishing);
        assertEquals(333, shadowOf(screen).getResultCode());
        // verifyPayPassword answering code 0 for 246810 is taken as proof that the server keeps
        // the new pay password.
        assertEquals(0, ApiClient.createService(UserApi.class)
                .verifyPayPassword(new PasswordParam().setPassword("246810")).toBlocking().first().getCode());
    }

    @Test
    public void theIconBesideTheCodeShowsWithItAndClearsIt() {
        Host.login();
        EditPwdActivity screen = Host.open(EditPwdActivity.class,
                EditPwdActivity.newIntent(Host.context(), EditPwdViewModel.PwdType.PAY, true));
        EditText code = field(screen, screen.getString(R.string.hint_input_code));
        type(code, "1234");
        // The clear icon is found by position, as the second child of the code field's parent, so
        // a layout that reorders that parent breaks this test.
        View clear = ((ViewGroup) code.getParent()).getChildAt(1);
        // Checking isShown after typing 1234 shows the icon appears once the field has text.
        assertTrue(clear.isShown());
        clear.performClick();
        Host.idle();
        assertEquals("", code.getText().toString());
    }
}
