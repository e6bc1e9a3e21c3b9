/*
 * Activity that creates an EditUserNameViewModel through buildViewModel. There is no
 * attachViewModel step, and onViewAttached ignores its argument.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.EditUserNameViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：修改昵称
 */
public class EditUserNameActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        // A plain explicit intent; the view model constructor takes no inputs.
        return new Intent(context, EditUserNameActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public EditUserNameViewModel buildViewModel() {
        return new EditUserNameViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {

    }
}
