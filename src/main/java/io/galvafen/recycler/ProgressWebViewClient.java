package io.galvafen.recycler;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * <p>{@link WebViewClient} of {@link WebProgressViewModel}: a failed main page reports a network
 * error</p>
 */
class ProgressWebViewClient extends WebViewClient {

    final WebProgressViewModel viewModel;

    ProgressWebViewClient(WebProgressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is only called from API 23 on; older systems report errors through the
        // deprecated one.
        super.onReceivedError(view, request, error);
        // Failed sub-resources (images, scripts) do not count as a network error.
        if (request.isForMainFrame() && viewModel.getOnNetworkError() != null) {
            viewModel.getOnNetworkError().call();
        }
    }
}
