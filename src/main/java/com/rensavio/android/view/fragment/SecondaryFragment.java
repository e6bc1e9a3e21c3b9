/*
 * Fragment that shows a SubordinateListViewModel and takes no arguments, apart from an empty
 * bundle. When the ViewModelFragment base calls createViewModel, buildViewModel creates a fresh
 * model each time. onViewAttached casts the attached model back to that type and passes it to an
 * empty hook.
 */
package com.rensavio.android.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.rensavio.android.viewmodel.team.SubordinateListViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelFragment;

public class SecondaryFragment extends ViewModelFragment {

    public static SecondaryFragment newInstance() {
        Bundle bundle = new Bundle();
        SecondaryFragment fragment = new SecondaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    public void onSecondaryViewModelAttached(SubordinateListViewModel subordinateListViewModel) {
    }

    @NonNull
    public SubordinateListViewModel buildViewModel() {
        return new SubordinateListViewModel();
    }

    @Override
    @NonNull
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        // The cast holds as long as the base passes back the model that createViewModel produced.
        onSecondaryViewModelAttached((SubordinateListViewModel) model);
    }
}
