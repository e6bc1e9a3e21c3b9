/*
 * Logs in two seeded accounts, a head agent and a member, through the real AuthApi client,
 * blocking on its first emission, and saves the returned user. Each test then opens home and taps
 * tab 4 to show the Mine tab. It checks which activity each row, header, icon and banner starts.
 * opened(int) resolves a string resource, opened(String) taps that text, and started idles and
 * pops the next started intent, reducing its component to a simple class name.
 */
package com.rensavio.android.home;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AuthApi;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.binding.ItemMineHeaderBinding;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.HomeActivity;

import com.galvafen.tab.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab of the seed's head agent (role 4): the header with the user's name, the order
 * row, and menu rows (those of role 4 among them) that open their screens; the header opens the
 * user's info, its settings icon the settings and its message icon the message centre. The seed's
 * member (role 2) sees the become-an-agent banner and my agent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MineTabTest {

    @Test
    public void showsTheAccountHubAndOpensItsRows() throws Exception {
        // The test server must be up before the login call below.
        Host.server();
        // Saving the user returned by the API logs the head agent in without going through the
        // login screen.
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000000").password("123456")).toBlocking().first().getData());
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        ViewGroup tabs = (ViewGroup) Host.find(((ActivityHomeBinding) home.getBinding()).tabLayout, SlidingTabLayout.class).getChildAt(0);
        // Tab 4 is the Mine tab; with a user saved, the tap selects it instead of redirecting to
        // login.
        tabs.getChildAt(4).performClick();
        // The menu and the user's name are awaited separately before any tap, as the tab fills
        // them in asynchronously.
        Host.await("the menu", () -> Host.shows(home, home.getString(R.string.my_team)));
        Host.await("the user's name", () -> Host.shows(home, "杭州总代理"));

        // Each call pops exactly one intent, so a row that started two screens would leave the
        // extra one to break the next assertion.
        assertEquals("AgentOrdersActivity", opened(home, R.string.my_agent_orders));
        assertEquals("BalanceDetailActivity", opened(home, R.string.balance_detail));
        assertEquals("MyTeamActivity", opened(home, R.string.my_team));
        assertEquals("MyQrCodeActivity", opened(home, R.string.my_qr_code));
        assertEquals("MyCollectionsActivity", opened(home, R.string.my_collections));
        assertEquals("PointDetailActivity", opened(home, R.string.integral));
        assertEquals("MyCouponsActivity", opened(home, R.string.mine_coupons));
        assertEquals("AppointmentActivity", opened(home, R.string.appointment));
        assertEquals("UserInfoActivity", opened(home, "杭州总代理"));
        // The settings icon has no text, so it is found by its drawable resource.
        Host.clickIcon(home, android.R.drawable.ic_menu_manage);
        assertEquals("SettingActivity", started(home));
        // The message icon is the first child of the header's message layout.
        Host.binding(home, ItemMineHeaderBinding.class).messageLayout.getChildAt(0).performClick();
        assertEquals("MessageCenterActivity", started(home));
    }

    @Test
    public void seededMemberSeesTheUpgradeBannerAndMyAgent() throws Exception {
        Host.server();
        UserModel.getInstance().saveUser(ApiClient.createService(AuthApi.class)
                .login(new LoginParam().phone("13800000001").password("123456")).toBlocking().first().getData());
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        ((ViewGroup) Host.find(((ActivityHomeBinding) home.getBinding()).tabLayout, SlidingTabLayout.class).getChildAt(0)).getChildAt(4).performClick();
        // Waiting on the banner confirms the member's tab has loaded before any row is tapped.
        Host.await("the banner", () -> Host.shows(home, home.getString(R.string.upgrade_agent)));
        assertEquals("MyAgentActivity", opened(home, R.string.my_agent));
        assertEquals("ImproveUserInfoActivity", opened(home, R.string.upgrade_agent));
    }

    /**
     * Resolves the resource to text first, so the tap matches what the screen displays.
     */
    private static String opened(Activity activity, int text) {
        return opened(activity, activity.getString(text));
    }

    private static String opened(Activity activity, String text) {
        Host.click(activity, text);
        return started(activity);
    }

    /**
     * Idles so the click's start is recorded, then pops it; stripping up to the last dot gives the
     * simple class name.
     */
    private static String started(Activity activity) {
        Host.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opened no screen", next);
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
