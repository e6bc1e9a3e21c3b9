/*
 * Shows an HTML string in a WebView that is the root view of this model's layout. The text is
 * stored at construction, and onViewAttached configures the WebView and then loads that text,
 * formatted by HtmlFormatter, with an empty base URL. Later loadHtml calls replace the page. An
 * optional layout id overrides the default layout. setVisibility writes the same value to
 * visibility, progress and both paddings, so the layout can drive all four with one call.
 */
package io.galvafen.recycler;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.util.HtmlFormatter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

/**
 * <p>进度html ViewModel, 可以set Html 内容</p>
 */

public class HtmlViewModel<T extends ViewInterface<ViewDataBinding>> extends BaseViewModel<T> {
    private ObservableField<String> text = new ObservableField<>();
    private ObservableInt visibility = new ObservableInt(View.VISIBLE);
    private ObservableInt progress = new ObservableInt(View.VISIBLE);
    private ObservableInt paddingTop = new ObservableInt(View.VISIBLE);
    private ObservableInt paddingBottom = new ObservableInt(View.VISIBLE);
    /**
     * Margins of the web view in pixels, 0 by default.
     */
    private ObservableInt marginLeft = new ObservableInt(0);
    private ObservableInt marginTop = new ObservableInt(0);
    private ObservableInt marginRight = new ObservableInt(0);
    private ObservableInt marginBottom = new ObservableInt(0);

    /**
     * A value of -1 selects the default layout in getItemLayoutId.
     */
    private int layoutId = -1;

    public HtmlViewModel(String text) {
        this.text.set(text);
    }


    public HtmlViewModel(String text, int layoutId) {
        this.text.set(text);
        this.layoutId = layoutId;
    }


    /**
     * Called from onViewAttached before the first load, so the settings and the client are in
     * place when content arrives.
     */
    private void initWebView(WebView webView) {
        webView.setPadding(0, 0, 0, 0);
        //设置页面 提供 js 支持
        webView.getSettings().setJavaScriptEnabled(true);
        //设置 js 可以直接打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 使用概述一样的方法加载
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        //设置显示缩放控件
        webView.getSettings().setBuiltInZoomControls(false);
        //设置支持缩放
        webView.getSettings().setSupportZoom(true);

        // All three font settings use the same font_10 dimension, converted to pixels.
        webView.getSettings().setMinimumLogicalFontSize(getDimensionPixelSizes(R.dimen.font_10));
        webView.getSettings().setDefaultFontSize(getDimensionPixelSizes(R.dimen.font_10));
        webView.getSettings().setMinimumFontSize(getDimensionPixelSizes(R.dimen.font_10));
        webView.setFocusable(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setFocusableInTouchMode(false);
        // The mixed-content setting exists from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(0);
        }

        // From API 19 images load automatically; older versions turn off both image loading and
        // long click.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.setLongClickable(false);
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        // HtmlWebViewClient sets the height to WRAP_CONTENT when a page finishes loading.
        webView.setWebViewClient(new HtmlWebViewClient(this));

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
    }


    public ObservableInt getVisibility() {
        return visibility;
    }

    /**
     * Returns this for chaining; for example, View.GONE sets all four fields to GONE.
     */
    public HtmlViewModel setVisibility(int visibility) {
        this.visibility.set(visibility);
        this.paddingTop.set(visibility);
        this.paddingBottom.set(visibility);
        this.progress.set(visibility);
        return this;
    }


    public void loadHtml(String text) {
        // Input that Strings.isNotEmpty rejects is ignored, so the previous text and page stay.
        // Otherwise the stored text is updated before formatting, so text matches what was last
        // loaded.
        if (Strings.isNotEmpty(text)) {
            this.text.set(text);
            getWebView().loadDataWithBaseURL("", HtmlFormatter.format(this.text.get()), "text/html", "utf-8", "");
        }
    }

    public ObservableInt getProgress() {
        return progress;
    }

    /**
     * 设置距离顶部的边距
     *
     * @return ObservableInt
     */
    public ObservableInt getPaddingTop() {
        return paddingTop;
    }

    /**
     * 设置距离底部的边距
     *
     * @return ObservableInt
     */
    public ObservableInt getPaddingBottom() {
        return paddingBottom;
    }


    public ObservableInt getMarginLeft() {
        return marginLeft;
    }

    public ObservableInt getMarginTop() {
        return marginTop;
    }

    public ObservableInt getMarginRight() {
        return marginRight;
    }

    public ObservableInt getMarginBottom() {
        return marginBottom;
    }

    /**
     * 获取WebView
     *
     * @return WebView
     */
    public WebView getWebView() {
        // Casts the root view, so the root of the layout must be a WebView, including in any
        // custom layoutId.
        return (WebView) getRootView();
    }

    @Override
    public int getItemLayoutId() {
        return layoutId == -1 ? R.layout.include_web_html_view_model : layoutId;
    }

    @Override
    public void onAttach() {
        super.onAttach();
    }

    @Override
    public void onViewAttached(View view) {
        initWebView(getWebView());
        // Loads the constructor text once the view exists; loadHtml needs getWebView, which needs
        // the root view.
        loadHtml(this.text.get());
    }


}
