/*
 * Shows one embedded web page in a recycler screen under a title header. On attach it hides the
 * loading view, turns off overscroll and pull-to-refresh, and then adds a single web item to the
 * adapter. When that item reports a network error, it is removed and the error view is shown. The
 * retry button hides the error view and adds the same cached web item again, so each load, fail
 * and retry cycle goes through one instance.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.WebProgressViewModel;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

public class AboutUsViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    /**
     * The page address can be overridden with a JVM system property; without one, the built-in
     * default is used.
     */
    private static final String ABOUT_US_H5_URL = System.getProperty("rensavio.about.url", "http://api.app.example/api/services/h5/about");
    /**
     * Created lazily by addWebVModel and kept for the life of the screen, so a retry reuses it
     * instead of building a new one.
     */
    private WebProgressViewModel mWebVModel;

    @Override
    public void onViewAttached(View view) {
        getLoadingView().setVisibility(View.GONE);
        getRecyclerViewModel().isOverScroll(false);
        getSwipeRefreshLayout().setEnabled(false);
        addWebVModel();
    }

    @Override
    public Action0 onNetWorkErrorAction() {
        return () -> {
            // Index 0 is the web item, because it is the only row this screen adds. Removing it
            // before showing the error view stops a later retry from stacking a second copy.
            getAdapter().remove(0);
            toggleNetWorkView();
        };
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public View.OnClickListener getRetryClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks that arrive after the view has been detached.
                if (isAttach()) {
                    getNetWorkErrorContainer().setVisibility(View.GONE);
                    addWebVModel();
                }
            }
        };
    }

    /**
     * 增加H5
     */
    final void addWebVModel() {
        // Built once and then reused, so the error callback it holds is the one created on the
        // first call.
        if (mWebVModel == null) {
            mWebVModel = new WebProgressViewModel(ABOUT_US_H5_URL, onNetWorkErrorAction());
        }
        // notifyDataSetChanged redraws the whole list, which here is just this one row.
        getAdapter().add(mWebVModel);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initHeader(ViewGroup container) {
        ViewModelHelper.bind(container, this, new IncludeHeaderViewModel.Builder()
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.about_us)))
                .setBackgroundRes(R.color.fd4c5b)
                .build());
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }
}
