/*
 * Activity that passes a boolean from the launcher to AddressManageViewModel. newIntent stores the
 * isPayment argument under "flag", and buildViewModel reads it back.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.AddressManageViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：地址列表
 */
public class AddressManageActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, boolean isPayment) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("flag", isPayment);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public AddressManageViewModel buildViewModel() {
        // getBooleanExtra defaults to false. An intent built without newIntent, or one missing
        // "flag", therefore behaves like newIntent(context, false).
        return new AddressManageViewModel(getIntent().getBooleanExtra("flag", false));
    }

    public void attachViewModel(AddressManageViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((AddressManageViewModel) viewModel);
    }
}
