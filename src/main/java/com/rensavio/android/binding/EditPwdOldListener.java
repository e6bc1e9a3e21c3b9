/*
 * Feeds the text of the binding's oldPwdEdit into the view model's code field, which is the same
 * field executeBindings reads to fill that EditText.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.password.EditPwdVModel;

class EditPwdOldListener implements InverseBindingListener{
    final ItemEditPwdBinding binding;

    EditPwdOldListener(ItemEditPwdBinding viewModel) {
        this.binding = viewModel;
    }

    @Override
    public void onChange() {
        String stringOne =  (TextViewBindingAdapter.getTextString(binding.oldPwdEdit));
        EditPwdVModel viewModel = binding.viewModel;
        // Skips the write when no view model is bound or its code field is null.
        boolean opean0 = (viewModel != null);
        if(opean0) {
            ObservableField<String> code = viewModel.code;
            boolean open1 =  (code != null);
            if(open1) {
                code.set(stringOne);
            }
        }
    }
}
