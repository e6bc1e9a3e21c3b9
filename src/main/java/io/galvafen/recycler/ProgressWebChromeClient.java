/*
 * Copies a WebView's load progress to the progressBar in the owning WebProgressViewModel's
 * binding, and hides the bar once progress reaches 100.
 */
package io.galvafen.recycler;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * <p>{@link WebChromeClient} 视图进度</p>
 */

class ProgressWebChromeClient extends WebChromeClient {

    final WebProgressViewModel viewModel;

    ProgressWebChromeClient(WebProgressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        viewModel.getView().getBinding().progressBar.setProgress(newProgress);
        // The >= check means a report of 100 hides the bar; nothing here makes the bar visible
        // again if a later load starts.
        if (newProgress >= 100) {
            viewModel.getView().getBinding().progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
