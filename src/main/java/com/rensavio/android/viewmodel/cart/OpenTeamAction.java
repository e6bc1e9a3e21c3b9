/*
 * Click action for the mine screen that builds the MyTeamActivity intent from the clicked view's
 * context and starts it from that context.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import com.rensavio.android.view.activity.mine.MyTeamActivity;

import rx.functions.Action1;

class OpenTeamAction implements Action1<View>{
    final MineViewModel openTeam;

    OpenTeamAction(MineViewModel openTeam) {
        this.openTeam = openTeam;
    }

    public void openTeam(View view) {
        view.getContext().startActivity(MyTeamActivity.createIntent(view.getContext()));
    }

    @Override
    public void call(View view) {
        openTeam(view);
    }
}
