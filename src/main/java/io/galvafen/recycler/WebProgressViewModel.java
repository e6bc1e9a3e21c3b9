/*
 * Shows a web page under a horizontal progress bar. When its view attaches, it configures the
 * WebView, installs a chrome client and a view client that both hold this view model, makes the
 * bar visible and loads the URL. The view client calls onNetworkError when the main page fails to
 * load.
 */
package io.galvafen.recycler;

import android.view.View;
import android.webkit.WebView;

import io.galvafen.binding.IncludeWebHorizontalProgressBarBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.ui.R;

import rx.functions.Action0;

/**
 * <p>带水平进度条的网页 ViewModel：进度走完后隐藏进度条，加载失败时调用 onNetworkError</p>
 */
public class WebProgressViewModel extends BaseViewModel<ViewInterface<IncludeWebHorizontalProgressBarBinding>> {
    private final String url;
    private final Action0 onNetworkError;

    public WebProgressViewModel(String url, Action0 onNetworkError) {
        this.url = url;
        this.onNetworkError = onNetworkError;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Called by the page client when the main page fails to load; may be null.
     */
    Action0 getOnNetworkError() {
        return onNetworkError;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_web_horizontal_progress_bar;
    }

    @Override
    public void onViewAttached(View view) {
        // ViewModelHelper.attach calls attachView before onViewAttached, so getView() and its
        // binding are available here.
        WebView webView = getView().getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        webView.setWebViewClient(new ProgressWebViewClient(this));
        // The bar is shown again on every attach, so each new load starts with it visible.
        getView().getBinding().progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }
}
