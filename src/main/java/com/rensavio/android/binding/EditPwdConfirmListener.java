/*
 * Copies the text of the binding's confirmPwdEdit into its view model's confirmPwd field each time
 * the binding reports that the text changed. This is the view-to-model half of that field's
 * two-way binding.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.password.EditPwdVModel;

class EditPwdConfirmListener implements InverseBindingListener{
    final ItemEditPwdBinding binding;

    EditPwdConfirmListener(ItemEditPwdBinding viewModel) {
        this.binding = viewModel;
    }

    @Override
    public void onChange() {
        String stringOne =  (TextViewBindingAdapter.getTextString(binding.confirmPwdEdit));
        EditPwdVModel viewModel = binding.viewModel;
        // With no view model, or no confirmPwd field, the typed text is dropped and nothing is
        // stored.
        boolean opean0 = (viewModel != null);
        if(opean0) {
            ObservableField<String> confirmPwd = viewModel.confirmPwd;
            boolean open1 =  (confirmPwd != null);
            if(open1) {
                confirmPwd.set(stringOne);
            }
        }
    }
}
