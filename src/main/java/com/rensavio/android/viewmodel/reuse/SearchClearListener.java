/*
 * Clear-button handler that only empties the shared keyword field; it does not touch hasText or
 * call onClear itself.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

class SearchClearListener implements View.OnClickListener {

    final SearchHeaderViewModel viewModel;

    SearchClearListener(SearchHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.keyword.set("");
    }
}
