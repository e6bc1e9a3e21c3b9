/*
 * Writes the text typed into an EditTextBinding's edit text back into its view model's text field,
 * which completes the two-way text binding.
 */
package io.galvafen.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.recycler.EditTextViewModel;

class EditTextInverseListener implements InverseBindingListener {
    final EditTextBinding binding;

    EditTextInverseListener(EditTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The current text is read first; if the view model or its text field is null, the edit is
        // dropped.
        String textString = TextViewBindingAdapter.getTextString(binding.editText);
        EditTextViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> textJavaLangObjectNullViewModelGetText = viewModel.getText();
            boolean viewModelGetTextJavaLangObjectNull = (textJavaLangObjectNullViewModelGetText != null);
            if (viewModelGetTextJavaLangObjectNull) {
                // Setting the field notifies the binding's slot 0 observer, which marks bit 1 and
                // schedules a text rebind.
                textJavaLangObjectNullViewModelGetText.set(textString);
            }
        }
    }
}
