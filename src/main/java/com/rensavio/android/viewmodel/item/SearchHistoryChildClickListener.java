/*
 * Chip click listener that passes the chip's keyword to the shared onSelect callback and does
 * nothing when no callback was given.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class SearchHistoryChildClickListener implements View.OnClickListener {
    final SearchHistoryChildViewModel viewModel;

    SearchHistoryChildClickListener(SearchHistoryChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if(viewModel.onSelect != null){
            viewModel.onSelect.call(viewModel.keyword.get());
        }
    }
}
