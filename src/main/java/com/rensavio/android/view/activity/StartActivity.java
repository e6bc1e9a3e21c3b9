package com.rensavio.android.view.activity;

import com.rensavio.android.viewmodel.activity.StartViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description 入口
 */
public class StartActivity extends ViewModelActivity {

    public StartViewModel buildViewModel() {

        return new StartViewModel();
    }

    public void bindViewModel(StartViewModel viewModel) {
        // A launch with intent data (a deep link, or the push launch intent's extra "data") sets the launch flag on the view model.
        if (getIntent().getData() != null || getIntent().hasExtra("data")) ((StartViewModel) getViewModel()).setLaunchFlag(true);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    /**
     * Back is ignored, so the entry screen cannot be dismissed.
     */
    @Override
    public void onBackPressed() {
        //Do Nothing
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((StartViewModel) model);
    }

}
