/*
 * Robolectric tests, in native graphics mode, of three helper screens. The picture viewer, opened
 * with two URLs at index 1, must hold a pager of two pages showing the second. The reset-password
 * screen gets a new user's phone and the last SMS code the server issued for it. After the form is
 * sent it must finish, and the new password must then log in. The consulting screen must show its
 * greeting and title.
 */
package com.rensavio.android.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.api.SystemApi;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.PreviewPictureActivity;
import com.rensavio.android.view.activity.login.ResetPasswordActivity;
import com.rensavio.android.view.activity.product.ProductDetailConsultingServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The helper screens: the picture viewer opens at the picture asked for; the reset-password
 * screen, opened as the host would with a phone and its SMS code, sets the new password; the
 * consulting screen shows its chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HelperScreensTest {

    @Test
    public void previewOpensAtTheSelectedPicture() throws Exception {
        // createIntent takes the URL list and the index to start at; index 1 is the second
        // picture.
        Activity preview = Host.open(PreviewPictureActivity.class, PreviewPictureActivity.createIntent(Host.context(),
                new ArrayList<>(Arrays.asList("https://img.rensavio.example/a.jpg", "https://img.rensavio.example/b.jpg")), 1));
        Host.shot(preview, "preview-picture");
        ViewPager pager = Host.find(preview.getWindow().getDecorView(), ViewPager.class);
        // Checked before the pager is used, so a missing pager fails with a message rather than a
        // NullPointerException.
        assertNotNull("the viewer shows no pages", pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        String phone = Host.newPhone();
        // The account is made for this test under a new phone, and the local logout after it makes
        // the reset run without a stored user.
        Host.loginAs(phone, "secret123");
        UserModel.getInstance().logout();
        // resetCode is the SMS type the reset is checked against; the code is then read from the
        // test server with lastSmsCode rather than from any message.
        ApiClient.createService(SystemApi.class).sendSmsCode("resetCode", new SMSParam(phone)).toBlocking().first();
        // The extras are keyed "phone" and "code", which must match the names
        // ResetPasswordActivity reads.
        Intent intent = new Intent(Host.context(), ResetPasswordActivity.class)
                .putExtra("phone", phone).putExtra("code", Host.server().lastSmsCode(phone));
        Activity reset = Host.open(ResetPasswordActivity.class, intent);
        Host.shot(reset, "reset-password");
        List<EditText> fields = new ArrayList<>();
        // Only visible EditTexts are collected, in tree order, so index 0 and 1 are taken as the
        // new password and its confirmation.
        collect(reset.getWindow().getDecorView(), fields);
        fields.get(0).setText("newpass99");
        fields.get(1).setText("newpass99");
        Host.click(reset, reset.getString(R.string.reset_password));
        // The screen finishing is taken as the sign that the server accepted the reset.
        Host.await("the reset", () -> reset.isFinishing());
        // Login with the new password must return user data, proving the change reached the
        // server.
        assertNotNull(ApiClient.createService(AuthApi.class).login(new LoginParam().phone(phone).password("newpass99"))
                .toBlocking().first().getData());
    }

    @Test
    public void consultingScreenShowsItsChat() {
        Activity consult = Host.open(ProductDetailConsultingServiceActivity.class);
        // The greeting text is waited for, since the chat can fill in after the screen opens.
        Host.await("the chat", () -> Host.shows(consult, "您好，我是客服小可爱"));
        assertTrue(Host.shows(consult, consult.getString(R.string.title_consulting_service)));
    }

    private static void collect(android.view.View view, List<EditText> found) {
        // isShown leaves out fields that are hidden themselves or inside a hidden parent, so the
        // indexes above count visible fields only.
        if (view instanceof EditText && view.isShown()) found.add((EditText) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
