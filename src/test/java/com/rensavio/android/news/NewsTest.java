/*
 * Opens the home screen on its news page and waits for the article list, then opens an article and
 * exercises its share dialog. Sharing to QQ must show a success snackbar. Copying the link must
 * put a URL on the clipboard that answers HTTP 200 when fetched over a real connection.
 */
package com.rensavio.android.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.news.NewsDetailActivity;

import io.galvafen.library.viewmodel.ViewModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The news tab shows the article types and their lists; an article opens its detail page,
 * which shares it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class NewsTest {

    @Test
    public void readsAnArticle() throws Exception {
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        ((ActivityHomeBinding) home.getBinding()).viewPager.setCurrentItem(2, false);
        Host.await("the article list", () -> Host.shows(home, "龙井茶的冲泡方法"));
        Host.shot(home, "news");
        assertTrue("the type tabs", Host.shows(home, "品牌动态"));
        Host.clickRow(home, "龙井茶的冲泡方法");
        Activity detail = Host.openNext(home);
        assertTrue(detail instanceof NewsDetailActivity);
        Host.shot(detail, "news-detail");
        // The share button is found by its drawable resource instead of by text.
        Host.clickIcon(detail, R.drawable.ic_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue("the share dialog is not shown", share != null && share.isShowing());
        share.findViewById(R.id.tv_qq).performClick();
        Host.idle();
        assertEquals(detail.getString(R.string.share_success), Host.snackbar(detail));
        // Each share action needs the dialog opened again, so the icon is clicked a second time
        // before copying the link.
        Host.clickIcon(detail, R.drawable.ic_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy_url).performClick();
        String link = ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // The link is also the failure message, and the request goes out over the network, so the
        // link's host must be reachable.
        assertEquals(link, 200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());
    }
}
