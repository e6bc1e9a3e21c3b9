/*
 * Drives a registration form from a RegisterViewModel: three EditTexts, a container whose
 * visibility follows the view model, and a TextView used as the send button. Data flows both ways.
 * executeBindings copies the view model's observable fields into the views, and the three
 * Register*InputListener objects, attached as text watchers, copy typed text back into those
 * fields. Each field change returns through onFieldChange as a dirty bit, so only the affected
 * view is rewritten on the next pass. A click on the button goes through mCallback1 to
 * _internalCallbackOnClick, which calls sendVerificationCode on the current view model.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.RegisterViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemRegisterBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click listener with source id 1; it calls back into _internalCallbackOnClick and is attached
     * to submitButton during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final LinearLayout rootLayout;
    /**
     * Public so the input listeners can read the typed text.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    private final LinearLayout visibleContainer;
    public final TextView submitButton;
    /**
     * Package-private so the input listeners can reach the current view model; it is null until
     * setViewModel is called.
     */
    RegisterViewModel viewModel;
    /**
     * Each listener writes one EditText back into the view model: firstInput to verificationCode,
     * secondInput to secondaryText, thirdInput to phone.
     */
    private InverseBindingListener firstInputListener = new RegisterFirstInputListener(this);
    private InverseBindingListener secondInputListener = new RegisterSecondInputListener(this);
    private InverseBindingListener thirdInputListener = new RegisterThirdInputListener(this);

    /**
     * Pending work bits: 0x1 secondaryText (slot 0), 0x2 phone (slot 1), 0x4 the send-enabled
     * field (slot 2), 0x8 verificationCode (slot 3), 0x10 view model (slot 4), 0x20 sendButtonText
     * (slot 5), 0x40 full rebind.
     */
    private long dirtyFlags = -1L;

    public ItemRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 6 observable slots, 0 to 5, matching onFieldChange.
        super(bindingComponent, root, 6);
        // 6 bound views; the array indexes follow the layout's numbering, not the order of the
        // fields.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.firstInput = (EditText) bindings[2];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[5];
        this.secondInput.setTag(null);
        this.thirdInput = (EditText) bindings[1];
        this.thirdInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibleContainer = (LinearLayout) bindings[4];
        this.visibleContainer.setTag(null);
        this.submitButton = (TextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first full bind also installs the text watchers and the click listener, which are
        // attached only under bit 0x40.
        invalidateAll();
    }

    public static ItemRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRegisterBinding(bindingComponent, view);
    }

    /**
     * Slot 0 is registered with viewModel.secondaryText in executeBindings, so this sets 0x1,
     * which refreshes secondInput.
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
     * Slot 4: any change on the view model sets 0x10, which is part of every mask except the
     * 0x40-only listener block.
     */
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.phone; bit 0x2 refreshes thirdInput.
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

    /**
     * Slot 2 holds sendEnabled.getGet(); bit 0x4 refreshes the button's enabled state.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> Enabled, int fieldId) {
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
     * Slot 3 holds viewModel.verificationCode; bit 0x8 refreshes firstInput.
     */
    private boolean onChangeThirdInput(ObservableField<String> ThirdInput, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.sendButtonText; bit 0x20 refreshes the button label.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(RegisterViewModel ViewModel) {
        // Points slot 4 at the new view model, so its changes, not the old one's, mark this
        // binding dirty.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so changes that arrive during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondaryTextGet = null;
        ObservableField<Boolean> sendEnabled = null;
        String verificationCodeGet = null;
        ObservableField<String> secondaryText = null;
        ObservableField<String> verificationCode = null;
        String phoneGet = null;
        RegisterViewModel viewModel = this.viewModel;
        String sendButtonTextGet = null;
        Boolean sendEnabledGet = null;
        RxProperty<Boolean> sendEnabled1 = null;
        ObservableField<String> sendButtonText = null;
        boolean codeEnabled = false;
        ObservableField<String> phone = null;

        // 0x7f covers every bit.
        if (((dirtyFlags & 0x7fL) != 0)) {
            // 0x50: codeEnabled is a plain field, not an observed one, so it is re-read only when
            // the view model is set or reports a change, or on a full rebind.
            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeEnabled
                    codeEnabled = viewModel.codeEnabled;
                }
            }
            // 0x54: the enabled state is read through the RxProperty's getGet() field. Slot 2 is
            // registered on that field on each read, so a new field object from a new view model
            // is followed.
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    sendEnabled1 = viewModel.sendEnabled;
                }


                if (sendEnabled1 != null) {
                    // read viewModel.sendEnabled.getGet()
                    sendEnabled = sendEnabled1.getGet();
                }
                updateRegistration(2, sendEnabled);


                if (sendEnabled != null) {
                    // read viewModel.sendEnabled.getGet().get()
                    sendEnabledGet = sendEnabled.get();
                }
            }
            // 0x51 = secondaryText | view model | full rebind.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryText
                    secondaryText = viewModel.secondaryText;
                }
                updateRegistration(0, secondaryText);


                if (secondaryText != null) {
                    // read viewModel.secondaryText.get()
                    secondaryTextGet = secondaryText.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    phone = viewModel.phone;
                }
                updateRegistration(1, phone);


                if (phone != null) {
                    // read viewModel.phone.get()
                    phoneGet = phone.get();
                }
            }
            // 0x58 feeds firstInput. Example: typing a code writes verificationCode, its change
            // sets 0x8, and only this read and the matching setText run.
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    verificationCode = viewModel.verificationCode;
                }
                updateRegistration(3, verificationCode);


                if (verificationCode != null) {
                    // read viewModel.verificationCode.get()
                    verificationCodeGet = verificationCode.get();
                }
            }
            // 0x70: the button label comes from sendButtonText.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendButtonText
                    sendButtonText = viewModel.sendButtonText;
                }
                updateRegistration(5, sendButtonText);


                if (sendButtonText != null) {
                    // read viewModel.sendButtonText.get()
                    sendButtonTextGet = sendButtonText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {

            // setText skips the write when the text is unchanged, so text the user typed and
            // echoed back through verificationCode does not pass through the watcher again.
            TextViewBindingAdapter.setText(this.firstInput, verificationCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only on a full rebind: the watchers and the click listener depend on no model value,
            // so they are attached once rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, secondaryTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, phoneGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // codeEnabled is false when no view model is set.
            BaseBindingAdapter.visible(this.visibleContainer, codeEnabled);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null enabled value, or no view model, leaves the button disabled.
            this.submitButton.setEnabled(sendEnabledGet != null && sendEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null label from a missing view model or field is passed through as null text.
            TextViewBindingAdapter.setText(this.submitButton, sendButtonTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask, so a full rebind rewrites all views and
                // reattaches the listeners.
                dirtyFlags = 0x40L;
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
        // Dispatch by slot; each cast matches what executeBindings or setViewModel registered in
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeThirdInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 5 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the view model; any other id returns false.
        switch (variableId) {
            case 2 :
                setViewModel((RegisterViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterViewModel viewModel = this.viewModel;

        // Every click from mCallback1 arrives here whatever its sourceId; with no view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendVerificationCode();
        }
    }
}
