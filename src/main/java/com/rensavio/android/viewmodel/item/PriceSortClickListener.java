/*
 * Handles a tap on the price sort tab. It selects price, clears the sales tab and gives it the
 * neutral icon, flips the price order, and reports the new order to the price sort callback if one
 * was set.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import io.galvafen.utils.util.Strings;

class PriceSortClickListener implements View.OnClickListener {
    final ScreeningSortViewModel viewModel;

    PriceSortClickListener(ScreeningSortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.priceSelected.set(true);
        viewModel.salesSelected.set(false);
        viewModel.salesIcon.set(viewModel.getSortDefaultIcon());
        // Toggles between two orders. Starting at "price_asc", a tap sets "price_desc" with the
        // down icon, and a second tap sets "price_asc" with the up icon. Any other current value,
        // such as "sales_desc", also moves to "price_asc".
        if (Strings.isEquals(viewModel.sortOrder, "price_asc")) {
            viewModel.priceIcon.set(viewModel.getSortDownIcon());
            viewModel.sortOrder = "price_desc";
        } else {
            viewModel.priceIcon.set(viewModel.getSortUpIcon());
            viewModel.sortOrder = "price_asc";
        }
        if (viewModel.onPriceSort != null) {
            viewModel.onPriceSort.call(viewModel.sortOrder);
        }
    }
}
