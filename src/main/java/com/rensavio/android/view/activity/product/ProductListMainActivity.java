/*
 * Product list screen filtered by category, type and an optional activity id. newIntent writes the
 * three strings. newViewModel builds a ProductMainViewModel from the category and type, then
 * passes the activity id to setKeyword. Back presses are routed through the view model's ready
 * state.
 */
package com.rensavio.android.view.activity.product;

import android.content.Context;
import android.content.Intent;

import com.irozon.library.HideKey;
import com.rensavio.android.viewmodel.activity.coupon.ProductMainViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class ProductListMainActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String category, String type) {
        // Three-argument form that leaves "activity_id" null, so setKeyword later receives null.
        return newIntent(context, category, null, type);
    }

    public static Intent newIntent(Context context, String category, String activityId, String type) {
        Intent intent = new Intent(context, ProductListMainActivity.class);
        intent.putExtra("category_id", category);
        intent.putExtra("activity_id", activityId);
        intent.putExtra("type", type);
        return intent;
    }

    public ProductMainViewModel newViewModel() {
        String category = getIntent().getStringExtra("category_id");
        String activityId = getIntent().getStringExtra("activity_id");
        String type = getIntent().getStringExtra("type");
        // The activity id is applied through setKeyword on the newly built model, and the
        // resulting model is what createViewModel returns.
        return new ProductMainViewModel(category, type).setKeyword(activityId);
    }

    public void bindViewModel(ProductMainViewModel viewModel) {
        // Runs once each time a view model is attached to this activity.
        HideKey.initialize(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onBackPressed() {
        // When isReady is true, back refreshes the list and the activity stays open; it finishes
        // through the default path only when isReady is false.
        if (((ProductMainViewModel) getViewModel()).isReady()) {
            ((ProductMainViewModel) getViewModel()).refresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((ProductMainViewModel) model);
    }
}
