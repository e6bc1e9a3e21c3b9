/*
 * List model for WebViewActivity that builds a header bar from the activity's "title" extra and,
 * once its view is attached, adds one item chosen by the activity. Pull-to-refresh is switched off
 * when the view attaches.
 */
package com.rensavio.android.view.activity.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;

import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

class WebViewHeader extends RecyclerRefreshViewModel {
    final WebViewActivity activity;

    WebViewHeader(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initHeader(ViewGroup layout) {
        super.initHeader(layout);
        String title = activity.getIntent().getStringExtra("title");
        // Header with a back button on the left, the title on the right, and a plain item with the
        // dp_10 margin in the centre.
        ViewModelHelper.bind(layout, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(title))
                .addCenterModel(new ItemHeaderViewModel().setMarginRes(R.dimen.dp_10))
                .build());

    }

    @Override
    public void onViewAttached(View view) {
        getSwipeRefreshLayout().setEnabled(false);
        getAdapter().add(activity.chooseViewModel());
        // Refreshes the adapter so the added item is shown, and toggleEmptyView then runs with the
        // item already in the adapter.
        getAdapter().notifyDataSetChanged();
        toggleEmptyView();
    }
}
