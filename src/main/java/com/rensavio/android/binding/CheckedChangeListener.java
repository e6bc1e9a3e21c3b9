/*
 * Pushes the check box state of an ItemMyCollectionBinding back into its view model: when the
 * bound check box reports a change, onChange copies isChecked into the ObservableField behind
 * viewModel.selected.
 */
package com.rensavio.android.binding;

class CheckedChangeListener implements android.databinding.InverseBindingListener {
    final com.rensavio.android.binding.ItemMyCollectionBinding binding;

    CheckedChangeListener(com.rensavio.android.binding.ItemMyCollectionBinding binding) {
         this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkBoxIsChecked = binding.checkBox.isChecked();

        com.rensavio.android.viewmodel.item.CollectionViewModel viewModel = binding.viewModel;
        // Each link of the chain may be null; a missing view model, property or field silently
        // drops the new state.
        if (viewModel != null) {
            io.galvafen.library.rx.RxProperty<java.lang.Boolean> viewModelSelected = viewModel.selected;
            if (viewModelSelected != null) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelSelectedGet = viewModelSelected.getGet();
                if (viewModelSelectedGet != null) {
                    viewModelSelectedGet.set(((boolean) (checkBoxIsChecked)));
                }
            }
        }
    }
}
