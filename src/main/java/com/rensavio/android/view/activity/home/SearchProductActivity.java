/*
 * Activity that pairs with a SearchProductViewModel built without arguments; the intent from
 * newIntent carries no extras.
 */
package com.rensavio.android.view.activity.home;

import android.content.Context;
import android.content.Intent;

import com.irozon.library.HideKey;
import com.rensavio.android.viewmodel.activity.coupon.SearchProductViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：商品搜索
 */

public class SearchProductActivity extends ViewModelActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, SearchProductActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public SearchProductViewModel buildViewModel() {
        return new SearchProductViewModel();
    }

    public void attachViewModel(SearchProductViewModel viewModel) {
        // HideKey.initialize receives this activity. It is reached only through onViewAttached, so
        // it runs after the view model exists, not in newIntent or buildViewModel.
        HideKey.initialize(this);
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((SearchProductViewModel) viewModel);
    }
}
