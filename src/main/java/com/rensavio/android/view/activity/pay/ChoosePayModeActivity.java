/*
 * Lets the user choose a payment method for one order and routes the back key to the view model.
 * The order number travels under "data" and a submit flag under "submit". newViewModel passes both
 * to ChoosePayModeViewModel.
 */
package com.rensavio.android.view.activity.pay;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.pay.ChoosePayModeViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class ChoosePayModeActivity extends ViewModelActivity {


    /**
     * Convenience form that sets submit to false.
     */
    public static Intent newIntent(Context context, String orderSn) {
        return newIntent(context, orderSn, false);
    }

    public static Intent newIntent(Context context, String orderSn, boolean submit) {
        Intent intent = new Intent(context, ChoosePayModeActivity.class);
        intent.putExtra("data", orderSn);
        intent.putExtra("submit", submit);
        return intent;
    }

    public ChoosePayModeViewModel newViewModel() {
        String orderSn = getIntent().getStringExtra("data");
        // Defaults to false when missing, matching the two-argument newIntent.
        boolean submit = getIntent().getBooleanExtra("submit", false);
        return new ChoosePayModeViewModel(orderSn, submit);
    }

    public void bindViewModel(ChoosePayModeViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onBackPressed() {
        // 返回键交给 ViewModel 处理
        ((ChoosePayModeViewModel) getViewModel()).handleBack();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((ChoosePayModeViewModel) model);
    }
}
