/*
 * Handles the Enter key in the search field. An empty keyword shows a hint toast and consumes the
 * key; otherwise onSearch receives the keyword.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.KeyEvent;
import android.view.View;

import com.rensavio.android.R;

import io.galvafen.utils.common.ToastHelper;
import io.galvafen.utils.util.Strings;

class SearchKeyListener implements View.OnKeyListener {

    final SearchHeaderViewModel viewModel;

    SearchKeyListener(SearchHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN makes one press run the search once, rather than on both the down
        // and up events.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {// 修改回车键功能
            if (Strings.isEmpty(viewModel.keyword.get())) {
                ToastHelper.showMessage(viewModel.getContext(), viewModel.getStrings(R.string.hint_search_empty));
                return true;
            }
            if (viewModel.onSearch != null) {
                viewModel.onSearch.call(viewModel.keyword.get());
            }
        }
        // After a search the event is not consumed, so the default Enter handling still runs.
        return false;
    }
}
