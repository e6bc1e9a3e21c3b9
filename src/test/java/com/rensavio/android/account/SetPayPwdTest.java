/*
 * Sets a pay password, first checking that confirming an empty entry shows a snackbar and leaves
 * the screen open. It then types a six-digit password and confirms. Success is checked in three
 * places: the screen finishes with result code 666, the shared UserModel reports a pay password,
 * and the server accepts the same password through verifyPayPassword.
 */
package com.rensavio.android.account;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.binding.ItemEnterPwdBinding;
import com.rensavio.android.entity.params.PasswordParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.SetPayPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.rensavio.android.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting a pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPayPwdTest {

    @Test
    public void setsThePayPasswordAndNotAnEmptyOne() {
        Host.login();
        SetPayPwdActivity screen = Host.open(SetPayPwdActivity.class, SetPayPwdActivity.createIntent(Host.context()));
        Host.click(screen, screen.getString(R.string.menu_confirm));
        assertEquals(screen.getString(R.string.pay_pwd_empty), Host.snackbar(screen));
        // An empty entry must not close the screen, so the later isFinishing wait is proof of the
        // second confirm alone.
        assertFalse(screen.isFinishing());

        type(Host.binding(screen, ItemEnterPwdBinding.class).etPassword, "135790");
        Host.click(screen, screen.getString(R.string.menu_confirm));
        Host.await("the pay password", screen::isFinishing);
        assertEquals(666, shadowOf(screen).getResultCode());
        // The local flag is checked on its own, apart from the server's answer below.
        assertTrue(UserModel.getInstance().getHasPayPassword().getValue());
        // A code of 0 from verifyPayPassword is taken as the server accepting "135790". This shows
        // the password reached the server and not only the local model.
        assertEquals(0, ApiClient.createService(UserApi.class)
                .verifyPayPassword(new PasswordParam().setPassword("135790")).toBlocking().first().getCode());
    }
}
