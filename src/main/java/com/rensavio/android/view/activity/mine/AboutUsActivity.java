/*
 * Activity that returns a new AboutUsViewModel straight from createViewModel, with no
 * buildViewModel or attachViewModel step and no intent extras.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.AboutUsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：关于我们
 */
public class AboutUsActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return new AboutUsViewModel();
    }

    /**
     * Nothing is done with the attached view model, so no cast is needed.
     */
    @Override
    public void onViewAttached(BaseViewModel viewModel) {

    }
}
