/*
 * In-app browser screen whose list model is a WebViewHeader, which later calls back into
 * chooseViewModel to pick the content model. createIntent stores the URL or content under "data"
 * and the title under "title"; the header reads the title and chooseViewModel reads "data".
 */
package com.rensavio.android.view.activity.news;

import android.content.Context;
import android.content.Intent;

import io.galvafen.recycler.HtmlViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.WebViewModel;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.utils.util.Regs;

/**
 * Description: 应用内浏览
 */

public class WebViewActivity extends ViewModelActivity<RecyclerRefreshViewModel> {

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public RecyclerRefreshViewModel createViewModel() {
        return new WebViewHeader(this);
    }

    @Override
    public void onViewAttached(RecyclerRefreshViewModel viewModel) {

    }


    // A URL is loaded as a web page, anything else is shown as content
    public BaseViewModel chooseViewModel() {
        // Read from the activity's intent on each call, and a missing extra gives null, which
        // Regs.isUrl then judges.
        String url = getIntent().getStringExtra("data");
        return Regs.isUrl(url) ? new WebViewModel(url) : new HtmlViewModel<>(url);
    }
}
