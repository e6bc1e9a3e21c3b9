/*
 * Shows shipping information for a single string key, which travels through the launching intent
 * under "data". newViewModel reads the key and builds a ShippingNumberViewModel for
 * createViewModel. onViewAttached casts the attached model back to that type for the empty
 * bindViewModel.
 */
package com.rensavio.android.view.activity.product;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.productdetail.ShippingNumberViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * 物流信息
 */
public class LogisticsInformationActivity extends ViewModelActivity {


    public static Intent newIntent(Context context, String data) {
        Intent intent = new Intent(context, LogisticsInformationActivity.class);
        intent.putExtra("data", data);
        return intent;
    }


    public ShippingNumberViewModel newViewModel() {

        // Null if the activity was started without this extra, and it is passed on to the view
        // model unchanged.
        String data = getIntent().getStringExtra("data");
        return new ShippingNumberViewModel(data);
    }

    public void bindViewModel(ShippingNumberViewModel viewModel) {
    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((ShippingNumberViewModel) model);
    }

}
