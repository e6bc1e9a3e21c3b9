/*
 * Sets the WebView height to WRAP_CONTENT when a page finishes, so the view sizes to its content.
 * It holds the HtmlViewModel that created it.
 */
package io.galvafen.recycler;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * <p>{@link WebViewClient} html 视图</p>
 */

class HtmlWebViewClient extends WebViewClient {

    final HtmlViewModel viewModel;

    HtmlWebViewClient(HtmlViewModel viewModel) {
        this.viewModel = viewModel;
    }



    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // getLayoutParams must return non-null here, so the view must already be in a layout.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }
}
