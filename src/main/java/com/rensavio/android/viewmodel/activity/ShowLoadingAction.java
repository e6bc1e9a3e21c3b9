/*
 * Runs when the agent submission is subscribed. It shows the loading dialog with the loading hint
 * text in the agent view model's context.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.R;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
    final AgentSelectViewModel agentViewModel;

    ShowLoadingAction(AgentSelectViewModel agentViewModel) {
        this.agentViewModel = agentViewModel;
    }

    @Override
    public void call() {
        LoadingHelper.showMaterLoading(agentViewModel.getContext(), agentViewModel.getStrings(R.string.hint_Loading));
    }
}
