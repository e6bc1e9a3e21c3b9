/*
 * Robolectric test of sharing the app from settings. With WXAPIFactory.wxAppInstalled false,
 * tapping WeChat in the share dialog must show the not-installed snackbar. With it true, the same
 * tap must start an activity, and after that activity is run the success snackbar must show. The
 * @After method puts the flag back to false.
 */
package com.rensavio.android.settings;

import android.app.Dialog;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.mine.SettingActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * Sharing the app to WeChat: without WeChat it says so; with it, WeChat's answer comes back
 * through the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ShareTest {

    @After
    public void noWeChat() {
        // wxAppInstalled is static, so a true left by this test would carry into later tests in
        // the same JVM.
        WXAPIFactory.wxAppInstalled = false;
    }

    @Test
    public void sharesTheAppToWeChat() throws Exception {
        Host.login();
        SettingActivity settings = Host.open(SettingActivity.class, SettingActivity.createIntent(Host.context()));
        Host.click(settings, settings.getString(R.string.share_app));
        Host.await("the share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_wechat).performClick();
        Host.idle();
        assertEquals(settings.getString(R.string.wechat_not_installed), Host.snackbar(settings));

        // The same dialog is tapped again; only the flag changes between the two taps.
        WXAPIFactory.wxAppInstalled = true;
        share.findViewById(R.id.tv_wechat).performClick();
        Host.idle();
        Host.openNext(settings);
        Host.idle();
        assertEquals(settings.getString(R.string.share_success), Host.snackbar(settings));
    }
}
