/*
 * Once a page finishes loading, sets the WebView's layout height to WRAP_CONTENT so the view sizes
 * itself to the loaded content.
 */
package io.galvafen.recycler;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AutoHeightWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }
}
