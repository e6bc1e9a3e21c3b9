/*
 * Reads the text of the binding's secondInput and writes it into the ObservableField returned by
 * viewModel.password.getGet(). The binding's current viewModel is looked up on every call, so
 * replacing it sends later edits to the new one. When the view model, the property or its field is
 * null, the text is not stored.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.library.rx.RxProperty;

/**
 * Two-way binding: copies the edit text's content back into viewModel.password.
 */
class TextInverseBindingListener implements InverseBindingListener {

    final ItemResetPasswordBinding binding;

    TextInverseBindingListener(ItemResetPasswordBinding binding) { this.binding = binding; }

    @Override
    public void onChange() {
        java.lang.String boundVal0;
        RxProperty<java.lang.String> boundVal1;
        ObservableField<java.lang.String> boundVal2;
        boundVal0 = TextViewBindingAdapter.getTextString(binding.secondInput);
        boundVal1 = (binding.viewModel!=null) ? binding.viewModel.password : null;
        boundVal2 = (boundVal1 != null) ? boundVal1.getGet() : null;
        if (!(boundVal1 == null) && !(boundVal2 == null)) {
            boundVal2.set(boundVal0);
        }
    }
}
