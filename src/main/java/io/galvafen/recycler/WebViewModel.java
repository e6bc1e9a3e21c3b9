/*
 * Loads a URL into a WebView through the loadUrl binding adapter, which the layout triggers with
 * this model. A loading flag lets the adapter run at most once per model: the first call sets it,
 * then either hides the view for an empty URL or configures the WebView and loads the page. The
 * page client is the caller's webViewClient if set, otherwise an AutoHeightWebViewClient. reload
 * re-requests the current page only while attached.
 */
package io.galvafen.recycler;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.galvafen.viewmodel.R;
import io.galvafen.binding.IncludeWebViewBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

public class WebViewModel extends BaseViewModel<ViewInterface<IncludeWebViewBinding>> {
    private String url;
    /**
     * Set by the first loadUrl call and never cleared in this class, so later bindings are
     * ignored.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Page client set by the caller; when null the page height follows its content.
     */
    private WebViewClient webViewClient;

    public WebViewModel(String url) {
        this.url = url;
    }

    public WebViewModel setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
        return this;
    }

    /**
     * 重新加载页面
     */
    public void reload() {
        if (isAttach()) {
            getView().getBinding().webView.reload();
        }
    }

    @BindingAdapter({"loadUrl"})
    public static void loadUrl(WebView view, WebViewModel viewModel){
        // The flag is set before the empty-URL check, so an empty URL is not retried later either.
        if (viewModel == null || viewModel.getLoading().get())return;
        viewModel.getLoading().set(true);
        // Hides only a view that is currently VISIBLE; if it is already hidden, execution
        // continues to the setup and load below.
        if (Strings.isEmpty(viewModel.getUrl()) && view.getVisibility() == View.VISIBLE){
            view.setVisibility(View.GONE);
            return;
        }
        view.setLongClickable(false);
        view.setPadding(0, 0, 0, 0);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setBuiltInZoomControls(false);
        view.getSettings().setSupportZoom(false);
        //设置Web视图
        view.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        view.setScrollbarFadingEnabled(true);
        // Both clients are set after loadUrl is called.
        view.loadUrl(viewModel.getUrl());
        view.setWebChromeClient(new WebChromeClient());
        view.setWebViewClient(viewModel.webViewClient != null ? viewModel.webViewClient : new AutoHeightWebViewClient());
    }

    public String getUrl() {
        return url;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_web_view_model;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
