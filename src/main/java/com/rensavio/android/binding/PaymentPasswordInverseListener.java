/*
 * Carries edits from the dialog's password EditText back into the view model: onChange reads the
 * text and stores it in viewModel.password. If the binding has no model, or the model has no
 * password field, the edit is dropped.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel;

class PaymentPasswordInverseListener implements InverseBindingListener {
    /**
     * Reads this binding's package-private viewModel field and its passwordInput.
     */
    final DialogPaymentPasswordCheckBinding binding;

    PaymentPasswordInverseListener(DialogPaymentPasswordCheckBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.password != null
        boolean viewModelPasswordNotNull = false;
        // viewModel
        PaymentPasswordViewModel viewModel = binding.viewModel;
        // viewModel.password
        ObservableField<String> viewModelPassword = null;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModelPassword = viewModel.getPassword();

            viewModelPasswordNotNull = (viewModelPassword) != (null);
            if (viewModelPasswordNotNull) {


                // A changed value notifies the binding through its slot 2 registration, which sets
                // bit 0x4 so the text is rebound.
                viewModelPassword.set(((String) (text)));
            }
        }
    }
}
