/*
 * Span lookup for the two-column home grid. Rows whose adapter view type is the common product
 * layout take one span, so two sit side by side; every other row spans both columns.
 */
package com.rensavio.android.viewmodel.cart;

import android.support.v7.widget.GridLayoutManager;

import com.rensavio.android.R;

class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HomeViewModel viewModel;

    HomeSpanSizeLookup(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getSpanSize(int position) {
        int i = viewModel.getRecyclerView().getAdapter().getItemViewType(position);
        return i != R.layout.item_common_product ? 2 : 1;
    }
}
