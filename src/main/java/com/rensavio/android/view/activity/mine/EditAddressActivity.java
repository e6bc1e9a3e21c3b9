/*
 * Activity that hands a ReceiptAddressEntity to EditAddressViewModel. newIntent stores it as a
 * Parcelable under "data", and buildViewModel reads it back and passes it to the constructor.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.viewmodel.activity.mine.EditAddressViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：添加地址
 */
public class EditAddressActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, ReceiptAddressEntity entity) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("data", entity);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public EditAddressViewModel buildViewModel() {
        // This is null when the key is missing or newIntent was given a null entity, and that null
        // goes to EditAddressViewModel as is.
        ReceiptAddressEntity entity = getIntent().getParcelableExtra("data");
        return new EditAddressViewModel(entity);
    }

    public void attachViewModel(EditAddressViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((EditAddressViewModel) viewModel);
    }
}
