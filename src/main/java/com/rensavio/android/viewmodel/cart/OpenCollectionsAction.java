/*
 * Click action for the mine screen that builds the MyCollectionsActivity intent from the clicked
 * view's context and starts it from that context.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import com.rensavio.android.view.activity.mine.MyCollectionsActivity;

import rx.functions.Action1;

class OpenCollectionsAction implements Action1<View>{
    final MineViewModel viewModel;

    OpenCollectionsAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void openCollections(View view) {
        view.getContext().startActivity(MyCollectionsActivity.createIntent(view.getContext()));
    }

    @Override
    public void call(View view) {
        openCollections(view);
    }
}
