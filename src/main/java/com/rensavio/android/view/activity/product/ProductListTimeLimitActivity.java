/*
 * Time-limited product list for one activity id, passed under "data". newViewModel builds a
 * TimeLimitViewModel from that id for createViewModel. onViewAttached casts the attached model
 * back to that type for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.product;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.productdetail.TimeLimitViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class ProductListTimeLimitActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String activityId) {

        Intent intent = new Intent(context, ProductListTimeLimitActivity.class);
        intent.putExtra("data", activityId);
        return intent;
    }

    public TimeLimitViewModel newViewModel() {
        // Null when the activity was started without the extra, and passed to the view model
        // unchanged.
        String id = getIntent().getStringExtra("data");
        return new TimeLimitViewModel(id);
    }

    public void bindViewModel(TimeLimitViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((TimeLimitViewModel) model);
    }

}
