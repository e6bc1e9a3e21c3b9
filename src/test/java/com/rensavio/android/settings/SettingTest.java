/*
 * Robolectric test of the settings screen. Tapping about us must start AboutUsActivity, whose
 * WebView must load the server's about page, and a direct request for that page must answer 200.
 * Tapping contact service must show a dialog whose text is a phone number. Its positive button
 * must start an ACTION_CALL intent to that number. CALL_PHONE is granted before anything is
 * tapped.
 */
package com.rensavio.android.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.mine.AboutUsActivity;
import com.rensavio.android.view.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings rows open about us, and contact service calls the service phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SettingTest {

    @Test
    public void opensAboutUsAndCallsTheServicePhone() throws Exception {
        Host.login();
        // The permission is granted on the application so the later call can start an intent
        // without any permission step getting in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity settings = Host.open(SettingActivity.class, SettingActivity.createIntent(Host.context()));
        Host.shot(settings, "settings");
        Host.click(settings, settings.getString(R.string.about_us));
        Activity about = Host.openNext(settings);
        assertTrue(about instanceof AboutUsActivity);
        String page = Host.server().baseUrl() + "services/h5/about";
        // The WebView is polled until its last loaded URL equals the base URL plus
        // services/h5/about.
        Host.await("the about page", () -> page.equals(shadowOf(Host.find(about.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()));
        // A separate connection checks that the page is actually served, not only requested by the
        // WebView.
        assertEquals(200, ((HttpURLConnection) new URL(page).openConnection()).getResponseCode());
        Host.shot(about, "about-us");

        Host.click(settings, settings.getString(R.string.contact_customer_service));
        // Both checks are needed: the latest dialog may be of another type, and it must be showing
        // before its text is read.
        Host.await("the service phone", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String phone = dialog.getContentView().getText().toString();
        // The text must be only digits and dashes, so it can be put after tel: as it stands.
        assertTrue(phone, phone.matches("[0-9-]+"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call's data must be tel: followed by exactly the number the dialog showed.
        assertEquals("tel:" + phone, call.getDataString());
    }
}
