/*
 * Hides the loading dialog when the agent submission terminates, after either completion or error.
 */
package com.rensavio.android.viewmodel.activity;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class HideLoadingAction implements Action0 {
    final AgentSelectViewModel agentViewModel;

    HideLoadingAction(AgentSelectViewModel agentViewModel) {
        this.agentViewModel = agentViewModel;
    }

    @Override
    public void call() {
        // Skipped when the view model is no longer attached to its view.
        if (agentViewModel.isAttach())
            LoadingHelper.hideMaterLoading();
    }
}
