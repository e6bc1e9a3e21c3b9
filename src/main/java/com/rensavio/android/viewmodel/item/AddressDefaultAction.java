/*
 * Rebuilds an address item's display text whenever a default flag is emitted. The region and
 * detailed address are joined with one space, and a default address is wrapped in the
 * address_default format string.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;

import rx.functions.Action1;

class AddressDefaultAction implements Action1 {
    final AddressItemViewModel viewModel;

    AddressDefaultAction(AddressItemViewModel self) {
        this.viewModel = self;
    }

    public void onDefaultChanged(Boolean isDefault) {
        String countryName = viewModel.address.getRegion() + " " + viewModel.address.getDetailedAddress();
        // The untyped Rx value is cast and unboxed, so a null emission throws here.
        if (isDefault) {
            viewModel.addressText.setValue(viewModel.getStringFormatArgs(R.string.address_default, countryName));
        } else {
            viewModel.addressText.setValue(countryName);
        }
    }

    @Override
    public void call(Object o) {
        onDefaultChanged((Boolean) o);
    }
}
