/*
 * Carries edits from the order-note EditText back into the view model. When called, it reads the
 * EditText's current text and stores it in the ObservableField reached through
 * viewModel.getInputNote().getGet().
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderNoteVModel;

import io.galvafen.library.rx.RxProperty;

/**
 * 输入监听器
 */
class NoteInputListener implements InverseBindingListener {
    /**
     * Reads the binding's package-private viewModel field, so this class must stay in the
     * binding's package.
     */
    final ItemSubmitOrderNoteBinding binding;

    NoteInputListener(ItemSubmitOrderNoteBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.inputNote.get().get()
        //         is viewModel.inputNote.get().set((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.inputNote);
        // viewModel.inputNote
        RxProperty<String> viewModelInputNote = null;
        // viewModel
        ItemSubmitOrderNoteVModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.inputNote.get()
        ObservableField<String> viewModelInputNoteGetV = null;
        // viewModel.inputNote != null
        boolean viewModelInputNoteJavaLangObjectNull = false;
        // viewModel.inputNote.get() != null
        boolean viewModelInputNoteGetJavaLangObjectNull = false;


        // Each link is checked in turn; if the view model, its note property or that property's
        // field is null, the typed text is dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelInputNote = viewModel.getInputNote();

            viewModelInputNoteJavaLangObjectNull = (viewModelInputNote) != (null);
            if (viewModelInputNoteJavaLangObjectNull) {

                viewModelInputNoteGetV = viewModelInputNote.getGet();
                viewModelInputNoteGetJavaLangObjectNull = (viewModelInputNoteGetV) != (null);
                if (viewModelInputNoteGetJavaLangObjectNull) {
                    // When this field notifies its listeners, the binding's slot 0 marks bit 0x1
                    // and schedules a rebind that writes the value back to the EditText.
                    viewModelInputNoteGetV.set(((String) (callbackArg_0)));
                }
            }
        }
    }
}
