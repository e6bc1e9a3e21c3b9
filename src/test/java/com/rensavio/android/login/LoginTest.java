package com.rensavio.android.login;

import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemLoginBinding;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J25: logging in with phone and password on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        String phone = Host.newPhone();
        Host.loginAs(phone, "secret123");
        UserModel.getInstance().logout();

        LoginActivity login = Host.open(LoginActivity.class, LoginActivity.newIntent(Host.context()));
        Host.shot(login, "login");
        System.out.println(Host.dump(login.getWindow().getDecorView()));
        ItemLoginBinding form = Host.binding(login, ItemLoginBinding.class);
        type(form.usernameInput, phone);
        type(form.passwordInput, "secret123");
        Host.click(login, login.getString(R.string.login));
        Host.await("the login", () -> UserModel.getInstance().isLoggedIn());
        assertEquals(phone, UserModel.getInstance().getUser().getPhone());
        assertEquals(login.getString(R.string.hint_login_success), Host.snackbar(login));
    }

    @Test
    public void emptyPhoneShowsItsMessage() {
        UserModel.getInstance().logout();
        LoginActivity login = Host.open(LoginActivity.class, LoginActivity.newIntent(Host.context()));
        Host.click(login, login.getString(R.string.login));
        assertEquals(login.getString(R.string.hint_input_phone), Host.snackbar(login));
        assertFalse(UserModel.getInstance().isLoggedIn());
    }

    static void type(EditText field, String text) {
        field.setText(text);
        Host.idle();
    }
}
