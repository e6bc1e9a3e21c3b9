/*
 * Handles the user fetched after an agent is confirmed. It copies the session's role onto that
 * user, links the user to the chosen agent's id and saves the user as current. It then announces
 * the selection on the bus and closes both the agent selection list screen and this screen.
 */
package com.rensavio.android.viewmodel.activity;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;

import io.galvafen.library.AppManager;
import io.galvafen.library.rx.bus.RxBus;

import rx.functions.Action1;

class AgentSelectedAction implements Action1 {
    final AgentSelectViewModel agentViewModel;

    AgentSelectedAction(AgentSelectViewModel agentViewModel) {
        this.agentViewModel = agentViewModel;
    }

    public void onAgentSelected(UserEntity user) {
        // The role comes from the current session user, not from the fetched entity.
        user.setRole(UserModel.getInstance().getRole());
        user.setAgentId(agentViewModel.agent.getId());
        UserModel.getInstance().saveUser(user);

        Intent intent = new Intent();
        intent.putExtra("data", agentViewModel.agent);
        // The event payload is the fromSelect flag given to the view model's constructor.
        RxBus.getDefault().send(agentViewModel.fromSelect, "select_agent_event");
        AppManager.finishActivity(SelectShippingAgentActivity.class);
        ((Activity) agentViewModel.getContext()).finish();
    }

    @Override
    public void call(Object o) {
        onAgentSelected((UserEntity) o);
    }
}
