/*
 * Back action for the search header that finishes the screen. The owning view model's context must
 * be an Activity, or the cast throws.
 */
package com.rensavio.android.viewmodel.reuse;

import android.app.Activity;
import android.view.View;

import rx.functions.Action1;

class SearchHeaderBackAction implements Action1<View> {

    final SearchHeaderViewModel viewModel;

    SearchHeaderBackAction(SearchHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(View view) {
        ((Activity) viewModel.getContext()).finish();
    }
}
