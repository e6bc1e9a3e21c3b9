/*
 * Click handler that opens the agent orders screen, building the intent from the clicked view's
 * context rather than from the host view model.
 */
package com.rensavio.android.viewmodel.cart;

import android.content.Context;
import android.view.View;

import com.rensavio.android.view.activity.mine.AgentOrdersActivity;

import rx.functions.Action1;

class OpenAgentOrdersAction implements Action1<View> {
    final MineViewModel host;

    OpenAgentOrdersAction(MineViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        Context context = view.getContext();
        context.startActivity(AgentOrdersActivity.newIntent(context));
    }
}
