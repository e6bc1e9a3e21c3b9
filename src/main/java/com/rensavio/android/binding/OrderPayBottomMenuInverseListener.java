/*
 * Carries text typed into the pay menu's input view back into the model. onChange reads the input
 * text as a string and stores it in the ObservableField returned by getTitle().getGet(). It reads
 * the binding's package-visible mViewModel and inputText, and does nothing if the model, the
 * property or the field is null.
 */
package com.rensavio.android.binding;

import com.rensavio.android.viewmodel.item.PayBottomMenuViewModel;

import io.galvafen.library.rx.RxProperty;

class OrderPayBottomMenuInverseListener implements android.databinding.InverseBindingListener {
    final OrderPayBottomMenuItemBinding binding;

    OrderPayBottomMenuInverseListener(OrderPayBottomMenuItemBinding binder) {
        this.binding = binder;
    };
    @Override
    public void onChange() {
        // Inverse of viewModel.getInputProperty().getGet()
        //         is viewModel.getInputProperty().getGet().set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.inputText);
        // localize variables for thread safety
        // viewModel.getInputProperty().getGet() != null
        boolean viewModelInputPropertyGetGetJavaLangObjectNull = false;
        // viewModel.getInputProperty().getGet()
        android.databinding.ObservableField<java.lang.String> viewModelInputPropertyGetGet = null;
        // viewModel.getInputProperty()
        RxProperty<java.lang.String> viewModelInputProperty = null;
        // viewModel.getInputProperty() != null
        boolean viewModelInputPropertyJavaLangObjectNull = false;
        // viewModel
        PayBottomMenuViewModel viewModel = binding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reads getTitle(), the same property chain executeBindings uses to fill the input
            // text.
            viewModelInputProperty = viewModel.getTitle();

            viewModelInputPropertyJavaLangObjectNull = (viewModelInputProperty) != (null);
            if (viewModelInputPropertyJavaLangObjectNull) {


                viewModelInputPropertyGetGet = viewModelInputProperty.getGet();

                viewModelInputPropertyGetGetJavaLangObjectNull = (viewModelInputPropertyGetGet) != (null);
                if (viewModelInputPropertyGetGetJavaLangObjectNull) {


                    // Setting the field notifies the binding's observer on local field 2, which
                    // sets 0x4 and schedules the input text to be rebound from this value.
                    viewModelInputPropertyGetGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
