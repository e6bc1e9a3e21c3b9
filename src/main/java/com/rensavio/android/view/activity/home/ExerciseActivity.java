/*
 * Activity that carries an int position from the launcher to ExerciseViewModel. newIntent stores
 * it under the extra key "data", and buildViewModel reads that key back when creating the view
 * model.
 */
package com.rensavio.android.view.activity.home;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.coupon.ExerciseViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：练习题列表
 */
public class ExerciseActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        // Delegates with position 0. That matches the default buildViewModel uses when the extra
        // is missing, so both launch paths start at 0.
        return newIntent(context,0);
    }
    public static Intent newIntent(Context context, int position) {
        Intent intent = new Intent(context, ExerciseActivity.class);
        intent.putExtra("data",position);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public ExerciseViewModel buildViewModel() {
        return new ExerciseViewModel(getIntent().getIntExtra("data",0));
    }

    public void attachViewModel(ExerciseViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((ExerciseViewModel) viewModel);
    }
}
