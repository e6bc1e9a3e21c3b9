/*
 * Copies the text of an ItemEditBinding's etInput into the ObservableField behind the view model's
 * value property, so edits in that view reach the model.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.ActionItemViewModel;

import io.galvafen.library.rx.RxProperty;

class PwdFieldListenerE implements InverseBindingListener{
    final ItemEditBinding binding;

    PwdFieldListenerE(ItemEditBinding viewModel) {
        this.binding = viewModel;
    }

    @Override
    public void onChange() {
        String stringOne =  (TextViewBindingAdapter.getTextString(binding.etInput));
        ActionItemViewModel viewModel = binding.viewModel;
        // getValueProperty() is called on every change rather than cached, so a replaced property
        // is picked up; a null at any of the three steps leaves the value untouched.
        boolean opean0 = (viewModel != null);
        if(opean0) {
            RxProperty<String> prop = viewModel.getValueProperty();
            boolean open1 =  (prop != null);
            if(open1) {
                ObservableField<String> get = prop.getGet();
                boolean open2 = (get != null);
                if (open2) {
                    get.set(stringOne);
                }
            }
        }
    }
}
