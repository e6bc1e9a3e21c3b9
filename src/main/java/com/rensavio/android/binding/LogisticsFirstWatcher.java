/*
 * Copies the text of ItemLogisticsInformationBinding's firstInput into the bound
 * ShippingNumberItem's secondValue, the same field that input displays.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.ShippingNumberItem;

class LogisticsFirstWatcher implements InverseBindingListener {
    final ItemLogisticsInformationBinding binding;

    LogisticsFirstWatcher(ItemLogisticsInformationBinding itemlogisticsinformationbinding) {
        binding = itemlogisticsinformationbinding;
    }

    /**
     * Does nothing when no item is set or secondValue is null. A change to secondValue reaches the
     * binding through registration 2, setting bit 4, which the 14 mask turns into a firstInput
     * refresh.
     */
    @Override
    public void onChange() {
        String s = TextViewBindingAdapter.getTextString(binding.firstInput);
        ShippingNumberItem shippingnumberitem = binding.viewModel;
        boolean flag;
        if (shippingnumberitem != null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            ObservableField<String> observablefield = shippingnumberitem.secondValue;
            boolean flag1;
            if (observablefield != null) {
                flag1 = true;
            } else {
                flag1 = false;
            }
            if (flag1)
                observablefield.set(s);
        }
    }
}
