/*
 * Acts as an inverse-binding listener for an item binding: when the text of secondInput changes,
 * onChange copies that text into the view model's title field.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.ShippingNumberItem;

class TextChangeListener implements InverseBindingListener {
    /**
     * Held so that each onChange call reads the current view and view model.
     */
    final ItemLogisticsInformationBinding binding;

    TextChangeListener(ItemLogisticsInformationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.secondInput);
        ShippingNumberItem shippingNumberItemItem =  binding.viewModel;
        // If the view model or its title field is null, the new text is dropped without error.
        boolean variablenotnull = shippingNumberItemItem != null;
        if (variablenotnull) {
            ObservableField<String> observableFieldName = shippingNumberItemItem.title;
            boolean observableFieldNamenotnull = observableFieldName != null;
            if (observableFieldNamenotnull) {

                observableFieldName.set(textString);
            }
        }
    }
}
