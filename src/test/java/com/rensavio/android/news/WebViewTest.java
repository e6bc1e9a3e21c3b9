/*
 * Opens the in-app web page screen with a title and a URL, then saves a screenshot. It checks that
 * the title text appears on screen and that the page's WebView was asked to load exactly that URL.
 */
package com.rensavio.android.news;

import android.webkit.WebView;

import com.rensavio.android.Host;
import com.rensavio.android.view.activity.news.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A home banner's web page opens with its title and loads its URL.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class WebViewTest {

    @Test
    public void showsTheBannersPage() throws Exception {
        WebViewActivity page = Host.open(WebViewActivity.class,
                WebViewActivity.createIntent(Host.context(), "品牌故事", "https://www.rensavio.example/story"));
        Host.shot(page, "web-page");
        assertTrue("the title", Host.shows(page, "品牌故事"));
        WebView web = Host.find(page.getWindow().getDecorView(), WebView.class);
        // Robolectric's WebView shadow records the last URL passed to it instead of fetching it,
        // so this check needs no network and compares the string as given.
        assertEquals("https://www.rensavio.example/story", shadowOf(web).getLastLoadedUrl());
    }
}
