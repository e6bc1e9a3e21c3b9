/*
 * Copies the text of an ItemEditBinding's tvHint into the same value property that
 * PwdFieldListenerE fills from etInput, so whichever of the two views changed last sets the stored
 * value.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.ActionItemViewModel;

import io.galvafen.library.rx.RxProperty;

class PwdFieldListenerF implements InverseBindingListener{
    final ItemEditBinding binding;

    PwdFieldListenerF(ItemEditBinding viewModel) {
        this.binding = viewModel;
    }

    @Override
    public void onChange() {
        String stringOne =  (TextViewBindingAdapter.getTextString(binding.tvHint));
        ActionItemViewModel viewModel = binding.viewModel;
        // Nothing is written until a view model with a non-null value property and field is bound.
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
