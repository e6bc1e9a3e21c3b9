/*
 * Activity that creates a MyAllOrdersViewModel with no arguments and returns it from
 * createViewModel. onViewAttached casts the attached view model to MyAllOrdersViewModel and hands
 * it to attachViewModel, whose body is empty.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyAllOrdersViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：全部订单
 */
public class MyAllOrdersActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyAllOrdersActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public MyAllOrdersViewModel buildViewModel() {
        return new MyAllOrdersViewModel();
    }

    public void attachViewModel(MyAllOrdersViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        // The cast fails with ClassCastException only if a view model of another type is attached.
        attachViewModel((MyAllOrdersViewModel) viewModel);
    }
}
