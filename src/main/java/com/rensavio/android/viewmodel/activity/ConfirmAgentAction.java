/*
 * Footer confirm handler for AgentSelectViewModel. Without an agent, a click does nothing.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action0;

class ConfirmAgentAction implements Action0 {
    final AgentSelectViewModel agentViewModel;

    ConfirmAgentAction(AgentSelectViewModel agentViewModel) {
        this.agentViewModel = agentViewModel;
    }

    @Override
    public void call() {
        if (agentViewModel.agent != null) {
            agentViewModel.submitAgent();
        }
    }
}
