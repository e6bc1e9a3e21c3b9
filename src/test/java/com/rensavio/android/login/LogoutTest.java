/*
 * Covers two ways a session ends. The first logs in, moves home to page 4, opens Settings and
 * scrolls its list to the end. It taps logout and confirms, then checks the user is cleared,
 * Settings finishes and home's pager is back on page 0. The second saves a revoked token and
 * submits a pay password so the call answers 401. It waits for the forced logout, its snackbar and
 * the re-login dialog, then checks that the dialog's confirm starts login from home. offlineDialog
 * scans the shown dialogs for the one with that message.
 */
package com.rensavio.android.login;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemEnterPwdBinding;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.login.LoginActivity;
import com.rensavio.android.view.activity.mine.SetPayPwdActivity;
import com.rensavio.android.view.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging out from Settings after a confirm, and the forced logout when a call answers 401.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logsOutFromSettingsAfterTheConfirm() {
        Host.login();
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        ViewPager pager = Host.find(home.getWindow().getDecorView(), ViewPager.class);
        // Moving home off page 0 first lets the last assertion show that logout returns the pager
        // to the first page.
        pager.setCurrentItem(4);
        SettingActivity settings = Host.open(SettingActivity.class, SettingActivity.createIntent(Host.context()));
        RecyclerView list = Host.find(settings.getWindow().getDecorView(), RecyclerView.class);
        // The logout row is last in the list; scrolling there and idling lays it out so the text
        // tap can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle();
        Host.click(settings, settings.getString(R.string.logout));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue("no confirm shown", confirm.isShowing());
        // The user is still logged in while the confirm shows, so the dialog alone does not log
        // out.
        assertTrue(UserModel.getInstance().isLoggedIn());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertFalse(UserModel.getInstance().isLoggedIn());
        assertTrue("settings stays open", settings.isFinishing());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aCallAnswering401LogsOutAndLeadsToLogin() {
        UserEntity user = Host.login();
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        // Saving a token the server rejects makes the next authenticated call come back 401.
        user.setToken("revoked");
        UserModel.getInstance().saveUser(user);
        // The pay-password screen is used only for its confirm, which makes an authenticated call.
        SetPayPwdActivity screen = Host.open(SetPayPwdActivity.class, SetPayPwdActivity.createIntent(Host.context()));
        LoginTest.type(Host.binding(screen, ItemEnterPwdBinding.class).etPassword, "135790");
        Host.click(screen, screen.getString(R.string.menu_confirm));
        Host.await("the forced logout", () -> !UserModel.getInstance().isLoggedIn());
        assertEquals("该账号已在其他设备登陆，请重新登陆", Host.snackbar(screen));
        // The re-login dialog follows the snackbar, so time is advanced before waiting for it.
        Host.idleFor(600);
        Host.await("the re-login dialog", () -> offlineDialog() != null);
        offlineDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The login start is recorded on home, not on the pay-password screen, so home's shadow is
        // checked.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static MaterialDialog offlineDialog() {
        // Scans every dialog shown so far, not only the latest, and matches the exact message.
        // Dialogs without a content view are skipped, and null means the dialog is not showing
        // yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof MaterialDialog && ((MaterialDialog) dialog).getContentView() != null
                    && "您的账号已在其他设备使用，请重新登录".equals(((MaterialDialog) dialog).getContentView().getText().toString())) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }
}
