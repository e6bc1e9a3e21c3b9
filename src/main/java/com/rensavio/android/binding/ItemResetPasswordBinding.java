/*
 * Binds two password EditTexts to a ResetPasswordViewModel whose password and confirmPassword are
 * RxProperty objects that expose an ObservableField through getGet(). The password text is shown
 * in secondInput and the confirmPassword text in firstInput. firstInputListener writes
 * firstInput's text back into confirmPassword, and secondInputListener is attached to secondInput.
 * Changes reach this class through onFieldChange as dirty bits, and executeBindings rewrites only
 * the input whose source changed. In executeBindings the local firstInput holds the password field
 * and its value ends up in secondInput, so follow the masks rather than the local names.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.ResetPasswordViewModel;

import io.galvafen.library.rx.RxProperty;

public class ItemResetPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    /**
     * Package-private so ResetPasswordInputListener can reach it; null until setViewModel is
     * called.
     */
    ResetPasswordViewModel viewModel;
    /**
     * Attached on a full rebind: firstInputListener on firstInput, secondInputListener on
     * secondInput.
     */
    private InverseBindingListener firstInputListener = new ResetPasswordInputListener(this);
    private InverseBindingListener secondInputListener = new TextInverseBindingListener(this);

    /**
     * Bits: 0x1 password field (slot 0), 0x2 confirmPassword field (slot 1), 0x4 view model (slot
     * 2), 0x8 full rebind. It starts as all ones until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;

    public ItemResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots, matching onFieldChange.
        super(bindingComponent, root, 3);
        // 3 bound views: the root layout at index 0, secondInput at 1 and firstInput at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.firstInput = (EditText) bindings[2];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[1];
        this.secondInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemResetPasswordBinding(bindingComponent, view);
    }

    /**
     * Slot 0 holds password.getGet(); bit 0x1 refreshes secondInput.
     */
    private boolean onChangeFirstInput(ObservableField<String> FirstInput, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: a change on the view model sets 0x4, which is part of both text masks.
     */
    private boolean onChangeViewModel(ResetPasswordViewModel ViewModel, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds confirmPassword.getGet(); bit 0x2 refreshes firstInput.
     */
    private boolean onChangeSecondInput(ObservableField<String> SecondInput, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ResetPasswordViewModel ViewModel) {
        // Moves slot 2 to the new view model before storing it.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so changes made during the pass are kept.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> firstInput = null;
        ObservableField<String> secondInput = null;
        String firstInputGet = null;
        RxProperty<String> password = null;
        RxProperty<String> confirmPassword = null;
        String secondInputGet = null;
        ResetPasswordViewModel viewModel = this.viewModel;

        if (((dirtyFlags & 0xfL) != 0)) {


                // 0xd = 0x1|0x4|0x8: the password text is re-read on its own change, a view-model
                // change or a full rebind, but not on a confirmPassword change.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        password = viewModel.password;
                    }
                    // A null view model or a null RxProperty registers slot 0 to null and leaves
                    // the text null.
                    firstInput = password != null ? password.getGet() : null;
                    updateRegistration(0, firstInput);


                    if (firstInput != null) {
                        // read viewModel.password.getGet().get()
                        secondInputGet = firstInput.get();
                    }
                }

                // 0xe = 0x2|0x4|0x8: confirmPassword's text, which is shown in firstInput.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            confirmPassword = viewModel.confirmPassword;
                        }
                        secondInput = confirmPassword != null ? confirmPassword.getGet() : null;
                        updateRegistration(1, secondInput);


                        if (secondInput != null) {
                            // read viewModel.confirmPassword.getGet().get()
                            firstInputGet = secondInput.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: typing in firstInput makes its listener set confirmPassword. The field
            // change sets 0x2, so only this setText runs, and it skips the write because the text
            // already matches.
            TextViewBindingAdapter.setText(this.firstInput, firstInputGet);
        }
        // The watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The password text goes into secondInput.
            TextViewBindingAdapter.setText(this.secondInput, secondInputGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both 0xd and 0xe, so both fields are re-read.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2, the view model, is accepted.
        switch (variableId) {
            case 2 :
                setViewModel((ResetPasswordViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
