/*
 * Binds a payment-password dialog to a PaymentPasswordViewModel. The model sits in observable slot
 * 1, and its loading and password fields sit in slots 0 and 2. Each change sets its own dirty bit
 * (0x1, 0x2, 0x4), and invalidateAll sets 0x8. executeBindings snapshots and clears the bits under
 * the instance lock and reruns only the blocks whose masks match: text (0xe), listeners (0xa),
 * visibility (0xb), and watcher installation (0x8 only). Text typed into passwordInput goes back
 * through PaymentPasswordInverseListener into the model's password field, and that change can then
 * return here as bit 0x4.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

/**
 * Password-check dialog binding. It provides two-way text on passwordInput, three click listeners,
 * and a loading flag that shows either hintLayout or errorText.
 */
public class DialogPaymentPasswordCheckBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // loading_view is found only by its id, in slot 7. It gets no bound value, so the
        // constructor leaves its tag as it is.
        sViewsWithIds.put(R.id.loading_view, 7);
    }
    // views
    public final android.widget.EditText passwordInput;
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loadingView;
    private final android.widget.FrameLayout passwordLayout;
    private final android.widget.ImageButton clearButton;
    private final android.widget.TextView forgotPasswordText;
    private final android.widget.FrameLayout confirmLayout;
    private final android.widget.LinearLayout hintLayout;
    private final android.widget.TextView errorText;
    // variables
    com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel viewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new PaymentPasswordInverseListener(this);

    public DialogPaymentPasswordCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 is viewModel.loading, 1 is the view model, and 2 is
        // viewModel.password.
        super(bindingComponent, root, 3);
        // Eight slots: 0 is the root, 1 to 6 are the bound views, and 7 is loadingView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.passwordInput = (android.widget.EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.loadingView = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7];
        this.passwordLayout = (android.widget.FrameLayout) bindings[0];
        this.passwordLayout.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[1];
        this.clearButton.setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[3];
        this.forgotPasswordText.setTag(null);
        this.confirmLayout = (android.widget.FrameLayout) bindings[4];
        this.confirmLayout.setTag(null);
        this.hintLayout = (android.widget.LinearLayout) bindings[5];
        this.hintLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[6];
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DialogPaymentPasswordCheckBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_payment_password_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPaymentPasswordCheckBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every block mask (0xb, 0xe, 0xa) and is the only bit for the
                // watcher block. A full refresh therefore reruns everything, and the watcher is
                // installed only then.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel ViewModel) {
        // Slot 1 now tracks the new model, and the previous model stops reporting here. The
        // loading and password fields are re-registered in executeBindings, not here.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in all three value masks, so a new model re-reads loading, password and the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onModelChanged((com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel) object, fieldId);
            case 2 :
                return onTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A loading change sets only 0x1, so only the 0xb block reruns and the listeners are left
     * alone.
     */
    private boolean onLoadingChanged(android.databinding.ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x4 appears only in the 0xe mask. A password change therefore just re-reads and sets the
     * text, and leaves the listeners and visibility untouched.
     */
    private boolean onTextChanged(android.databinding.ObservableField<java.lang.String> text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModelChanged(com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel ModelRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-model notification (fieldId 0) sets the model bit, which
                        // re-reads every field just as setViewModel does.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being set marks new bits, which stay pending instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingGetNot = false;
        android.view.View.OnClickListener dismissClickListener = null;
        android.view.View.OnClickListener confirmClickListener = null;
        android.view.View.OnClickListener forgetClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0xb is loading, view model or full refresh. The field is re-read and re-registered at
        // slot 0, so a replaced ObservableBoolean is tracked. If it is null, the value reads
        // false.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null here drops the previous slot 0 registration, so the loading field
                // of a removed model stops setting 0x1.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // read !viewModel.loading.get()
                viewModelLoadingGetNot = !viewModelLoadingGet;
        }
        // 0xe is password, model or full refresh. For example, when the model's password is set to
        // a new value, onTextChanged sets 0x4, and 0x4 & 0xe is non-zero. The field is then
        // re-registered at slot 2 and its value re-read. A null model or a null field leaves the
        // text null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // 0xa is model or full refresh. With a null model all three listeners stay null, and the
        // calls below clear the click handlers.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    dismissClickListener = viewModel.getDismissClickListener();
                    confirmClickListener = viewModel.getConfirmClickListener();
                    forgetClickListener = viewModel.getForgetPasswordClickListener();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps an edit that echoes back from the model from rewriting the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed once, on the full refresh. Its last argument is the inverse
            // listener, which the watcher calls on each text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.clearButton.setOnClickListener(dismissClickListener);
            this.forgotPasswordText.setOnClickListener(forgetClickListener);
            this.confirmLayout.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // hintLayout receives the flag and errorText its negation. With loading true, the
            // hint is passed true and the error false.
            BaseBindingAdapter.visible(this.hintLayout, viewModelLoadingGet);
            BaseBindingAdapter.visible(this.errorText, viewModelLoadingGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): null
    flag mapping end*/
}
