package com.rensavio.android.home;

import android.content.pm.PackageInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 2.5 s after home opens, the app asks the server for its newest version and, since it is
 * newer than the installed one, offers the download; from Settings an up-to-date app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void homeOffersTheNewerVersion() {
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        // The check starts 2.5 s after home opens.
        Host.idleFor(2500);
        // The latest dialog may be null or of another kind until the check answers.
        Host.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getContentView().getText().toString().contains("新增积分兑换"));
        // Its confirm starts the download (FileDownloader's service, which this host cannot bind).
        assertEquals("更新", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
    }

    @Test
    public void settingsSaysWhenUpToDate() throws Exception {
        Host.login();
        PackageInfo installed = shadowOf(Host.context().getPackageManager()).getInternalMutablePackageInfo(Host.context().getPackageName());
        // At version code 2 the installed app counts as up to date, so the check shows the
        // last-version hint and offers no download.
        installed.versionCode = 2;
        SettingActivity settings = Host.open(SettingActivity.class, SettingActivity.createIntent(Host.context()));
        Host.click(settings, settings.getString(R.string.check_new_version));
        // The check is asynchronous, so the snackbar is polled for.
        Host.await("the check", () -> settings.getString(R.string.last_version_hint).equals(Host.snackbar(settings)));
    }
}
