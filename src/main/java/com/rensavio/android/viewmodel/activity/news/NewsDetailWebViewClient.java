/*
 * Links the detail page's WebView to its view model. A page start shows the content and refreshes
 * the empty view. A load error hides the content and shows the network error view. A link with
 * scheme "rensavio" and authority "video" opens PlayerActivity for the host's news item instead of
 * loading in the WebView.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rensavio.android.view.activity.news.PlayerActivity;

import io.galvafen.utils.util.Strings;

/**
 * <p>Describe: 网络视图 client</p>
 */
class NewsDetailWebViewClient extends WebViewClient {
    final NewsDetailViewModel host;

    NewsDetailWebViewClient(NewsDetailViewModel host) {
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // An earlier error may have hidden the content; showing it at each page start lets a
        // reload recover.
        host.getContentContainer().setVisibility(View.VISIBLE);
        host.toggleEmptyView();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        host.hideContentIfAttached();
        host.toggleNetWorkView();
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isPlayer;
        Uri uri = Uri.parse(url);
        if (uri != null && Strings.isEquals(uri.getScheme(), "rensavio") && Strings.isEquals(uri.getAuthority(), "video")) {
            Context context = view.getContext();
            context.startActivity(PlayerActivity.createIntent(context, host.newsInfo));
            isPlayer = true;
        } else {
            isPlayer = super.shouldOverrideUrlLoading(view, url);
        }
        return isPlayer;
    }
}
