/*
 * Click listener that ItemHeaderViewModel passes to its click command. It reads clickAction at
 * click time, so an action set later still applies, and a null action, as after onDestroy, makes
 * the click do nothing.
 */
package io.galvafen.recycler;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {
    final ItemHeaderViewModel viewModel;

    HeaderClickListener(ItemHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.clickAction != null) {
            viewModel.clickAction.call(v);
        }
    }
}
