/*
 * Writes the text of the binding's newPwdEdit into the view model's password property, through the
 * ObservableField that password.getGet() returns. ItemEditPwdBinding watches that same field under
 * id 10, so the write starts a rebind that sets the same text back on newPwdEdit.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.password.EditPwdVModel;

import io.galvafen.library.rx.RxProperty;

class EditPwdNewListener implements InverseBindingListener{
    final ItemEditPwdBinding binding;

    EditPwdNewListener(ItemEditPwdBinding viewModel) {
        this.binding = viewModel;
    }

    @Override
    public void onChange() {
        String stringOne =  (TextViewBindingAdapter.getTextString(binding.newPwdEdit));
        EditPwdVModel viewModel = binding.viewModel;
        // Any of the three links may be null; the first null one ends the call without storing
        // anything.
        boolean opean0 = (viewModel != null);
        if(opean0) {
            RxProperty<String> prop = viewModel.password;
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
