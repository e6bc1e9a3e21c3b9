/*
 * Fragment that shows an AgentOrderListViewModel built from a string given to newInstance. The
 * string is stored in the arguments bundle under "data". When the ViewModelFragment base calls
 * createViewModel, buildViewModel reads that entry back through getBundle. The attached model is
 * then cast back and passed to an empty hook.
 */
package com.rensavio.android.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.rensavio.android.viewmodel.team.AgentOrderListViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelFragment;

public class DataFragment extends ViewModelFragment {

    public static DataFragment newInstance(String arguments) {
        Bundle bundle = new Bundle();
        bundle.putString("data", arguments);
        DataFragment fragment = new DataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @NonNull
    public AgentOrderListViewModel buildViewModel() {
        String data = getBundle().getString("data");
        return new AgentOrderListViewModel(data);
    }

    public void onDataViewModelAttached(AgentOrderListViewModel agentOrderListViewModel) {

    }

    @Override
    @NonNull
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        // The cast holds as long as the base passes back the model that createViewModel produced.
        onDataViewModelAttached((AgentOrderListViewModel) model);
    }
}
