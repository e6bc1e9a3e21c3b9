/*
 * Click action for the mine screen. It starts MyAgentActivity with an intent built from the
 * clicked view's context, and starts it from that same context.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import com.rensavio.android.view.activity.mine.MyAgentActivity;

import rx.functions.Action1;

class OpenAgentAction implements Action1<View>{
    final MineViewModel viewModel;

    OpenAgentAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void openAgent(View view) {
        view.getContext().startActivity(MyAgentActivity.newIntent(view.getContext()));
    }

    @Override
    public void call(View view) {
        openAgent(view);
    }
}
