/*
 * Activity that supplies a ClassifyListViewModel: createViewModel gets it from buildViewModel, and
 * onViewAttached casts what it receives back to that type for attachViewModel, whose body is
 * empty.
 */
package com.rensavio.android.view.activity.home;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.reuse.ClassifyListViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：商品分类
 */

public class ClassifyActivity extends ViewModelActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, ClassifyActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public ClassifyListViewModel buildViewModel() {
        // The arguments true and false are fixed, and nothing from the launching intent is read.
        return new ClassifyListViewModel(true,false);
    }

    public void attachViewModel(ClassifyListViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((ClassifyListViewModel) viewModel);
    }
}
