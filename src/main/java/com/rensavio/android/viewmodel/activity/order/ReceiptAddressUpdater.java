/*
 * Handles each address entity received on the order_address bus channel by storing it in the
 * receiptAddress property. The address row in SubmitOrderViewModel is constructed with that
 * property.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.ReceiptAddressEntity;

import rx.functions.Action1;

class ReceiptAddressUpdater implements Action1 {
    final SubmitOrderViewModel viewModel;

    ReceiptAddressUpdater(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onAddressReceived(ReceiptAddressEntity entity) {
        viewModel.receiptAddress.setValue(entity);
    }

    @Override
    public void call(Object o) {
        onAddressReceived((ReceiptAddressEntity) o);
    }
}
