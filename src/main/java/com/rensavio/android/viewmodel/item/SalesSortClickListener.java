/*
 * Handles a tap on the sales sort tab in the same way as the price listener. Sales becomes
 * selected, price is cleared and shown with the neutral icon, the sales order flips, and the sales
 * callback receives the new order if one was set.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import io.galvafen.utils.util.Strings;

class SalesSortClickListener implements View.OnClickListener {
    final ScreeningSortViewModel viewModel;

    SalesSortClickListener(ScreeningSortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.salesSelected.set(true);
        viewModel.priceSelected.set(false);
        viewModel.priceIcon.set(viewModel.getSortDefaultIcon());
        // From "sales_asc", a tap gives "sales_desc" and the down icon. From any other order,
        // including the initial "price_asc", it gives "sales_asc" and the up icon.
        if (Strings.isEquals(viewModel.sortOrder, "sales_asc")) {
            viewModel.salesIcon.set(viewModel.getSortDownIcon());
            viewModel.sortOrder = "sales_desc";
        } else {
            viewModel.salesIcon.set(viewModel.getSortUpIcon());
            viewModel.sortOrder = "sales_asc";
        }
        if (viewModel.onSalesSort != null) {
            viewModel.onSalesSort.call(viewModel.sortOrder);
        }
    }
}
