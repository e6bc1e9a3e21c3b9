/*
 * Pushes text the user types in the consulting input box back into the bound view model. The
 * bottom binding installs this as its text-watcher callback on a full rebind, and onChange reads
 * the EditText and stores the result in viewModel.getText().
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;

class ConsultingTextInverseListener implements InverseBindingListener{
	final ItemProductDetailConsultingServiceBottomBinding binding;
	ConsultingTextInverseListener(ItemProductDetailConsultingServiceBottomBinding binding){
		this.binding = binding;
	}
	@Override
	public void onChange() {
		// writes the edited text back into viewModel.text
		java.lang.String androidxDatabindingLibViewmodelTextGetToStringCallbackAttrGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editText);
		android.databinding.ObservableField<java.lang.String> viewModelText = null;
		boolean viewModelJavaLangObjectNull = false;
		com.rensavio.android.viewmodel.item.ConsultingServiceBottomViewModel viewModel = binding.viewModel;



		// If the binding has no view model yet, or the model's text field is null, the edit is
		// dropped and nothing is written.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModelText = viewModel.getText();

			boolean viewModelTextJavaLangObjectNull = false;



			viewModelTextJavaLangObjectNull = (viewModelText) != (null);
			if (viewModelTextJavaLangObjectNull) {




				viewModelText.set(((java.lang.String) (androidxDatabindingLibViewmodelTextGetToStringCallbackAttrGet)));
			}
		}
	}
}
