/*
 * Writes the checkbox's checked state back into the view model as the reverse half of the two-way
 * binding in IncludeCommentFooterBinding. onChange reads binding.checkBox, then walks viewModel,
 * checked and getGet() in turn. It sets the ObservableField only when every link is non-null, and
 * otherwise drops the value without error.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;

import com.rensavio.android.viewmodel.reuse.CommentFooterViewModel;
import io.galvafen.library.rx.RxProperty;

class CommentFooterCheckListener implements InverseBindingListener {
    /**
     * The binding passes itself in from a field initialiser, before its views are assigned, so
     * nothing is read here; checkBox and the package-private mViewModel are only read later, in
     * onChange.
     */
    final IncludeCommentFooterBinding binding;

    CommentFooterCheckListener(IncludeCommentFooterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // writes the checkbox state back into viewModel.checked.getGet()
        boolean checked = binding.checkBox.isChecked();
        // localize variables for thread safety
        // viewModel
        CommentFooterViewModel viewModel = binding.mViewModel;
        // viewModel.checked
        RxProperty<Boolean> viewModelChecked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.checked.getGet()
        ObservableField<Boolean> viewModelCheckedGet = null;
        // viewModel.checked != null
        boolean viewModelCheckedJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelChecked = viewModel.checked;

            viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
            if (viewModelCheckedJavaLangObjectNull) {


                // viewModel.checked.getGet()
                viewModelCheckedGet = viewModelChecked.getGet();

                // viewModel.checked.getGet() != null
                viewModelCheckedJavaLangObjectNull = (viewModelCheckedGet) != (null);
                if (viewModelCheckedJavaLangObjectNull) {



                    viewModelCheckedGet.set(((boolean) (checked)));
                }
            }
        }
    }
}
