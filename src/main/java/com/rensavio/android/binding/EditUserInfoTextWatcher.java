/*
 * Copies the text typed into the binding's editText into the view model's textProperty field, so
 * edits in the view reach the view model; ItemEditUserInfoBinding hands it to setTextWatcher as
 * the text-changed listener.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.EditUserInfoViewModel;

import io.galvafen.library.rx.RxProperty;

class EditUserInfoTextWatcher implements InverseBindingListener {
    final ItemEditUserInfoBinding binding;

    EditUserInfoTextWatcher(ItemEditUserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.editText);
        EditUserInfoViewModel viewModel = this.binding.viewModel;
        // A null view model, property or field at any step drops the edit without error.
        if (viewModel != null) {
            RxProperty<String> textProperty = viewModel.textProperty;
            if (textProperty != null) {
                ObservableField<String> textField = textProperty.getGet();
                if (textField != null) {
                    textField.set(textString);
                }
            }
        }
    }
}
