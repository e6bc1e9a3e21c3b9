/*
 * Fragment that shows a TeamListViewModel and takes no arguments, apart from an empty bundle. When
 * the ViewModelFragment base calls createViewModel, buildViewModel creates a fresh model.
 * onViewAttached casts the attached model back to that type for an empty hook.
 */
package com.rensavio.android.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.rensavio.android.viewmodel.team.TeamListViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelFragment;

public class PlainFragment extends ViewModelFragment {

    public static PlainFragment newInstance() {
        Bundle bundle = new Bundle();
        PlainFragment fragment = new PlainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    public void onPlainViewModelAttached(TeamListViewModel teamListViewModel) {
    }

    @NonNull
    public TeamListViewModel buildViewModel() {
        return new TeamListViewModel();
    }

    @Override
    @NonNull
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        // The cast holds as long as the base passes back the model that createViewModel produced.
        onPlainViewModelAttached((TeamListViewModel) model);
    }
}
