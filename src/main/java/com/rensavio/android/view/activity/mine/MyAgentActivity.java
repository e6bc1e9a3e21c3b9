/*
 * Activity that returns a new MyAgentViewModel directly from createViewModel and does nothing in
 * onViewAttached, so no cast or typed attach step follows.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyAgentViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：我的代理
 */
public class MyAgentActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        // The intent carries no extras, and the view model needs none.
        return new Intent(context, MyAgentActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MyAgentViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {

    }
}
