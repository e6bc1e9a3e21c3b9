/*
 * Checks the home screen in two tests. The first logs in, waits for the hot-sales and news blocks,
 * then walks every banner page, navigation entry and header icon. It taps each one through
 * opened() and compares the simple name of the activity it started. The second logs out, checks
 * that tabs 3 and 4 start login without changing the selected page, and checks that one back press
 * keeps home open while a second finishes it. The fixed 360x640 dp qualifiers set the screen size
 * the layout is measured against.
 */
package com.rensavio.android.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.Host;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.binding.IncludeCommonMessageButtonBinding;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.HomeActivity;
import com.youth.banner.view.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page (tab 0) shows banners, the navigation row, news and hot sales, and each banner,
 * navigation entry and header icon opens its screen; tabs 3 and 4 ask for login; back twice leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomePageTest {

    @Test
    public void showsTheHomePageAndOpensEachEntry() throws Exception {
        Host.login();
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        Host.await("the hot sales", () -> Host.shows(home, "西湖龙井 明前特级") && Host.shows(home, "金骏眉"));
        assertTrue("no news block", Host.shows(home, "龙井茶的冲泡方法"));

        Set<String> banners = new TreeSet<>();
        ViewPager pager = Host.find(home.getWindow().getDecorView(), BannerViewPager.class);
        // Each page is made current without a smooth scroll and laid out. The child whose left
        // edge equals the pager's scroll offset is the page in view, and its first child is
        // tapped. The TreeSet makes the comparison order-free and folds banners that open the same
        // screen into one entry.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            Host.idle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                if (page.getLeft() == pager.getScrollX()) banners.add(opened(home, ((ViewGroup) page).getChildAt(0)));
            }
        }
        // Four distinct targets are expected across all banners, compared by simple class name.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("NewsDetailActivity", "ProductDetailsActivity", "ProductListMainActivity", "WebViewActivity")), banners);

        // findText locates each entry by its label, and opened() climbs to the nearest ancestor
        // with a click listener, so the label need not hold the listener itself.
        assertEquals("CouponsActivity", opened(home, Host.findText(home.getWindow().getDecorView(), "Coupons")));
        assertEquals("ExerciseActivity", opened(home, Host.findText(home.getWindow().getDecorView(), "Promotions")));
        assertEquals("PointDetailActivity", opened(home, Host.findText(home.getWindow().getDecorView(), "Points")));
        assertEquals("ClassifyActivity", opened(home, Host.findText(home.getWindow().getDecorView(), "Categories")));
        assertEquals("SearchProductActivity", opened(home, Host.findText(home.getWindow().getDecorView(), "search keyword")));
        // The message button has no label to search for, so it is reached through its include
        // binding's root.
        assertEquals("MessageCenterActivity", opened(home, Host.binding(home, IncludeCommonMessageButtonBinding.class).getRoot()));
    }

    @Test
    public void cartAndMineTabsAskForLoginAndBackTwiceLeaves() {
        // With no user saved, tapping tabs 3 and 4 redirects to login instead of selecting the
        // tab.
        UserModel.getInstance().logout();
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        ActivityHomeBinding binding = (ActivityHomeBinding) home.getBinding();
        // The tab layout's first child is the strip holding one view per tab, so getChildAt(tab)
        // is that tab's own view.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) Host.find(binding.tabLayout, com.galvafen.tab.SlidingTabLayout.class)).getChildAt(0);
        for (int tab : new int[]{3, 4}) {
            assertEquals("LoginActivity", opened(home, tabs.getChildAt(tab)));
            // The redirect must leave page 0 selected, and this is checked after each of the two
            // tabs.
            assertEquals("tab " + tab + " was selected without a user", 0, binding.viewPager.getCurrentItem());
        }
        // The first back press does not finish home and only a second does; the two presses run
        // with no idle or clock advance between them.
        home.onBackPressed();
        assertFalse("one back left home", home.isFinishing());
        home.onBackPressed();
        assertTrue("back twice did not leave home", home.isFinishing());
    }

    /**
     * Taps the view (or the first of its parents that takes taps) and answers the simple name of
     * the screen it opened.
     */
    private static String opened(Activity activity, View view) {
        // Walks up from the view to the nearest ancestor with a click listener, ending at the
        // topmost view if none has one. It then clicks and idles so the start is recorded.
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        Host.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opened no screen", next);
        // Strips everything up to the last dot, so both a short name like ".x.CouponsActivity" and
        // a full name become "CouponsActivity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
