/*
 * Binds a forget-password layout of eleven views to a ForgetPasswordViewModel. The constructor
 * finds the views once, and each observable read from the view model is registered under a
 * numbered slot. A change notification from that observable sets the matching bit in dirtyFlags.
 * executeBindings takes the accumulated bits under the object lock, then re-reads and pushes only
 * the values whose bits are set. The four InverseBindingListener classes carry typed text back
 * into the same observables each edit field displays. Clicks on six views arrive at
 * _internalCallbackOnClick, which calls a view model action chosen by the listener's source id.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.R;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ForgetPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings maps no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final EditText passwordEdit;
    public final ImageView clearPhoneIcon;
    public final ImageView clearPasswordIcon;
    public final TextView submitButton;
    /**
     * Package-private so the four text listener classes can write typed text into its observables.
     * It is null until setViewModel is called, and every use checks for null first.
     */
    com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel viewModel;
    /**
     * Package-private, unlike the public edit fields, so ConfirmTextListener can read its text.
     */
    final EditText confirmEdit;
    private final LinearLayout rootLayout;
    private final ImageView eyeIcon;
    private final ImageView sendCodeIcon;
    private final ImageView clearConfirmIcon;
    /**
     * Created once in the constructor and attached to their views on a full rebind. Each carries
     * the source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener eyeClick;
    private final View.OnClickListener sendCodeClick;
    private final View.OnClickListener submitClick;
    private final View.OnClickListener clearPhoneClick;
    private final View.OnClickListener clearConfirmClick;
    private final View.OnClickListener clearPasswordClick;
    /**
     * Taken from binding slots 5 and 8, so these are the same view objects as phoneEdit and
     * passwordEdit.
     */
    public final EditText etPassword;
    public final EditText etRepeatPassword;
    /**
     * One inverse listener per edit field. Each is handed to setTextWatcher in executeBindings and
     * writes that field's text into a view model observable.
     */
    private InverseBindingListener phoneListener = new PhoneTextListener(this);
    private InverseBindingListener codeListener = new CodeTextListener(this);
    private InverseBindingListener passwordListener = new PasswordTextListener(this);
    private InverseBindingListener confirmListener = new ConfirmTextListener(this);
    /**
     * Pending work as a bit set: bits 0x1 to 0x800 match registration slots 0 to 11, and 0x1000
     * means rebind everything. It starts at -1, but the constructor's invalidateAll replaces that
     * with 0x1000 before any pass runs. Guarded by the object lock.
     */
    private long dirtyFlags = -1;

    /**
     * Reserves 12 observable slots in the base class, matching updateRegistration ids 0 to 11. It
     * then looks up 11 bound views by binding index and clears each view's tag after taking it.
     */
    public ForgetPasswordBinding(final DataBindingComponent bindingComponent, final android.view.View root) {
        super(bindingComponent, root, 12);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.phoneEdit = (EditText) bindings[5];
        this.phoneEdit.setTag(null);
        this.codeEdit = (EditText) bindings[1];
        this.codeEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[8];
        this.passwordEdit.setTag(null);
        this.clearPhoneIcon = (ImageView) bindings[9];
        this.clearPhoneIcon.setTag(null);
        this.clearPasswordIcon = (ImageView) bindings[3];
        this.clearPasswordIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eyeIcon = (ImageView) bindings[10];
        this.eyeIcon.setTag(null);
        this.confirmEdit = (EditText) bindings[2];
        this.confirmEdit.setTag(null);
        this.sendCodeIcon = (ImageView) bindings[6];
        this.sendCodeIcon.setTag(null);
        this.clearConfirmIcon = (ImageView) bindings[7];
        this.clearConfirmIcon.setTag(null);
        this.submitButton = (TextView) bindings[4];
        this.submitButton.setTag(null);
        this.etPassword = (EditText) bindings[5];
        this.etRepeatPassword = (EditText) bindings[8];
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        eyeClick = new OnClickListener(this, 4);
        sendCodeClick = new OnClickListener(this, 3);
        submitClick = new OnClickListener(this, 2);
        clearPhoneClick = new OnClickListener(this, 5);
        clearConfirmClick = new OnClickListener(this, 6);
        clearPasswordClick = new OnClickListener(this, 1);
        // Sets only the 0x1000 bit and schedules the first pass, which fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals the expected layout tag string. Any other tag,
     * including null, throws a RuntimeException that names the tag.
     */
    public static ForgetPasswordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgetPasswordBinding(bindingComponent, view);
    }

    /**
     * Variable id 2 is the only one accepted. Its value is cast to the view model type, so an
     * object of another type throws ClassCastException, while null passes through to setViewModel.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Called when an observable registered under a slot changes. The slot picks the handler, and
     * each handler marks its own bit, so slot n sets 1 << n. A true result lets the base class
     * schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onPasswordVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onPasswordChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onConfirmVisibleChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onPhoneChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onEyeStateChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onConfirmChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onViewModelChanged((com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel) object, fieldId);
            case 10:
                return onConfirmHintChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onEnabledChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.passwordVisible, as registered in executeBindings. Only fieldId 0
     * marks bit 0x1; any other id returns false and leaves the flags alone.
     */
    private boolean onVisibleFlagChanged(final ObservableBoolean visibleFlag, final int fieldId) {
        switch (fieldId) {
            case 0: {
                // The lock keeps this update from racing with executeBindings, which reads and
                // clears dirtyFlags under the same lock.
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.passwordFilled. A fieldId of 0 marks bit 0x2.
     */
    private boolean onPasswordVisibleChanged(final ObservableBoolean passwordVisible, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.repeatPassword. A fieldId of 0 marks bit 0x4.
     */
    private boolean onPasswordChanged(final ObservableField<java.lang.String> password, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.phoneFilled. A fieldId of 0 marks bit 0x8.
     */
    private boolean onLoadingChanged(final ObservableBoolean loading, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.code. A fieldId of 0 marks bit 0x10.
     */
    private boolean onCodeChanged(final ObservableField<java.lang.String> code, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.codeFilled. A fieldId of 0 marks bit 0x20.
     */
    private boolean onConfirmVisibleChanged(final ObservableBoolean confirmVisible, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.phone. A fieldId of 0 marks bit 0x40.
     */
    private boolean onPhoneChanged(final ObservableField<java.lang.String> phone, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds the ObservableField returned by sendEnabled.getGet(). A fieldId of 0 marks bit
     * 0x80.
     */
    private boolean onEyeStateChanged(final ObservableField<java.lang.Boolean> eyeState, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds viewModel.password. A fieldId of 0 marks bit 0x100.
     */
    private boolean onConfirmChanged(final ObservableField<java.lang.String> confirm, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 holds the view model itself. Bit 0x200 appears in every mask in executeBindings, so a
     * whole-model notification refreshes all model-driven views.
     */
    private boolean onViewModelChanged(final com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 holds viewModel.repeatPasswordVisible. A fieldId of 0 marks bit 0x400.
     */
    private boolean onConfirmHintChanged(final ObservableBoolean confirmHint, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 holds viewModel.sendCodeText. A fieldId of 0 marks bit 0x800.
     */
    private boolean onEnabledChanged(final ObservableField<java.lang.String> enabled, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Moves slot 9 to the new model; a null model just drops the old registration. It then marks
     * 0x200, notifies property id 2 on this binding and schedules a pass. That pass refreshes
     * every model-driven view, but not the click listeners or codeEdit's watcher, which depend on
     * 0x1000 only.
     */
    public void setViewModel(com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel viewModel) {
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, reads each value whose mask matches,
     * re-registers the observable it read, and then writes the views. Each mask is 0x1000, 0x200
     * and the value's own slot bit; for example, 0x1240 fires on a full rebind, a model change, or
     * slot 6 (phone).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile. With a
        // null model, every value below stays null or false.
        final com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel viewModel = this.viewModel;
        TextViewBindingAdapter.AfterTextChanged phoneTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged confirmTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged passwordTextChanged = null;

        ObservableBoolean passwordVisible = null;
        boolean passwordVisibleBool = false;
        Drawable passwordVisibleDrawable = null;

        RxProperty<Boolean> sendEnabled = null;
        ObservableField<Boolean> sendEnabledField = null;
        Boolean sendEnabledValue = null;

        ObservableBoolean passwordFilled = null;
        boolean passwordFilledBool = false;

        ObservableField<java.lang.String> repeatPassword = null;
        java.lang.String repeatPasswordText = null;

        ObservableBoolean phoneFilled = null;
        boolean phoneFilledBool = false;

        ObservableField<java.lang.String> code = null;
        java.lang.String codeText = null;

        ObservableBoolean codeFilled = null;
        boolean codeFilledBool = false;

        ObservableField<java.lang.String> phone = null;
        java.lang.String phoneText = null;

        ObservableField<java.lang.String> password = null;
        java.lang.String passwordText = null;

        ObservableBoolean repeatPasswordVisible = null;
        boolean repeatPasswordVisibleBool = false;
        Drawable repeatPasswordVisibleDrawable = null;

        ObservableField<java.lang.String> sendCodeText = null;
        java.lang.String sendCodeTextString = null;

        // 0x1fff covers bits 0x1 through 0x1000, so the reading phase is skipped only when no bit
        // is pending.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Fetched only on a full rebind or a model change. The model's passwordWatcher goes to
            // phoneEdit, phoneWatcher to confirmEdit and codeWatcher to passwordEdit, as applied
            // below.
            if ((dirtyFlags & 0x1200L) != 0) {
                if (viewModel != null) {
                    phoneTextChanged = viewModel.passwordWatcher();
                    confirmTextChanged = viewModel.phoneWatcher();
                    passwordTextChanged = viewModel.codeWatcher();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    passwordVisible = viewModel.passwordVisible;
                }
                // Re-registering on every read moves slot 0 to whatever observable the current
                // model holds, or clears the slot when the model or field is null, so a replaced
                // field stops marking bit 0x1.
                updateRegistration(0, passwordVisible);

                if (passwordVisible != null) {
                    passwordVisibleBool = passwordVisible.get();
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (passwordVisibleBool) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Picks the open-eye drawable when passwordVisible is true. Otherwise, including
                // when the field is missing, it picks the closed-eye drawable; the result goes to
                // clearConfirmIcon.
                passwordVisibleDrawable = (passwordVisibleBool) ? (getDrawableFromResource(getRoot(), R.drawable.ic_open_eye)) : (getDrawableFromResource(getRoot(), R.drawable.ic_close_eye));
            }
            // The registered observable is the field returned by sendEnabled.getGet(), not the
            // RxProperty itself, so slot 7 follows that field.
            if ((dirtyFlags & 0x1280L) != 0) {
                if (viewModel != null) {
                    sendEnabled = viewModel.sendEnabled;
                }
                if (sendEnabled != null) {
                    sendEnabledField = sendEnabled.getGet();
                }
                updateRegistration(7, sendEnabledField);

                if (sendEnabledField != null) {
                    // A null Boolean is kept as null here and treated as disabled when
                    // submitButton is set.
                    sendEnabledValue = sendEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                if (viewModel != null) {
                    passwordFilled = viewModel.passwordFilled;
                }
                updateRegistration(1, passwordFilled);

                if (passwordFilled != null) {
                    passwordFilledBool = passwordFilled.get();
                }
            }
            // repeatPassword feeds passwordEdit's text, and PasswordTextListener writes
            // passwordEdit's text back into the same field.
            if ((dirtyFlags & 0x1204L) != 0) {
                if (viewModel != null) {
                    repeatPassword = viewModel.repeatPassword;
                }
                updateRegistration(2, repeatPassword);

                if (repeatPassword != null) {
                    repeatPasswordText = repeatPassword.get();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                if (viewModel != null) {
                    phoneFilled = viewModel.phoneFilled;
                }
                updateRegistration(3, phoneFilled);

                if (phoneFilled != null) {
                    phoneFilledBool = phoneFilled.get();
                }
            }
            // code feeds phoneEdit and phone feeds codeEdit. Each edit's inverse listener writes
            // back into the same field it displays, so text round-trips through one observable.
            if ((dirtyFlags & 0x1210L) != 0) {
                if (viewModel != null) {
                    code = viewModel.code;
                }
                updateRegistration(4, code);

                if (code != null) {
                    codeText = code.get();
                }
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                if (viewModel != null) {
                    codeFilled = viewModel.codeFilled;
                }
                updateRegistration(5, codeFilled);

                if (codeFilled != null) {
                    codeFilledBool = codeFilled.get();
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                if (viewModel != null) {
                    phone = viewModel.phone;
                }
                updateRegistration(6, phone);

                if (phone != null) {
                    phoneText = phone.get();
                }
            }
            // password feeds confirmEdit, which ConfirmTextListener writes back into password.
            if ((dirtyFlags & 0x1300L) != 0) {
                if (viewModel != null) {
                    password = viewModel.password;
                }
                updateRegistration(8, password);

                if (password != null) {
                    passwordText = password.get();
                }
            }
            // repeatPasswordVisible drives eyeIcon's drawable the same way passwordVisible drives
            // clearConfirmIcon's.
            if ((dirtyFlags & 0x1600L) != 0) {
                if (viewModel != null) {
                    repeatPasswordVisible = viewModel.repeatPasswordVisible;
                }
                updateRegistration(10, repeatPasswordVisible);

                if (repeatPasswordVisible != null) {
                    repeatPasswordVisibleBool = repeatPasswordVisible.get();
                }
                if ((dirtyFlags & 0x1600L) != 0) {
                    if (repeatPasswordVisibleBool) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                repeatPasswordVisibleDrawable = (repeatPasswordVisibleBool) ? (getDrawableFromResource(getRoot(), R.drawable.ic_open_eye)) : (getDrawableFromResource(getRoot(), R.drawable.ic_close_eye));
            }
            // Mask 0x1a00 fires on a full rebind, slot 11 or the view model. The text lands on
            // submitButton.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    sendCodeText = viewModel.sendCodeText;
                }
                updateRegistration(11, sendCodeText);

                if (sendCodeText != null) {
                    sendCodeTextString = sendCodeText.get();
                }
            }
        }

        // Each write uses the same mask as the matching read above. A value left null because it
        // was not re-read is therefore never written over the view.
        if ((dirtyFlags & 0x1210L) != 0) {
            TextViewBindingAdapter.setText(phoneEdit, codeText);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The inverse listener lets typed text flow back into the model. With a null model the
            // after-text callback is null, but the inverse listener is still installed and does
            // its own null checks.
            TextViewBindingAdapter.setTextWatcher(phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, phoneTextChanged, phoneListener);
            TextViewBindingAdapter.setTextWatcher(passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, passwordTextChanged, passwordListener);
            TextViewBindingAdapter.setTextWatcher(confirmEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, confirmTextChanged, confirmListener);
        }
        // For example, if only phone changed, dirtyFlags is 0x40. Then 0x40 & 0x1240 is non-zero,
        // so codeEdit gets the new text, while 0x40 & 0x1210 is zero and phoneEdit is left alone.
        if ((dirtyFlags & 0x1240L) != 0) {
            TextViewBindingAdapter.setText(codeEdit, phoneText);
        }
        // Bit 0x1000 comes only from invalidateAll, so these listeners are attached on a full
        // rebind. codeEdit gets only its inverse listener, with no after-text callback.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeListener);
            this.clearPhoneIcon.setOnClickListener(clearPhoneClick);
            this.clearPasswordIcon.setOnClickListener(clearPasswordClick);
            this.eyeIcon.setOnClickListener(eyeClick);
            this.sendCodeIcon.setOnClickListener(sendCodeClick);
            this.clearConfirmIcon.setOnClickListener(clearConfirmClick);
            this.submitButton.setOnClickListener(submitClick);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            TextViewBindingAdapter.setText(passwordEdit, repeatPasswordText);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            BaseBindingAdapter.visible(clearPhoneIcon, codeFilledBool);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            BaseBindingAdapter.visible(clearPasswordIcon, phoneFilledBool);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(eyeIcon, repeatPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            TextViewBindingAdapter.setText(confirmEdit, passwordText);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            BaseBindingAdapter.visible(sendCodeIcon, passwordFilledBool);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(clearConfirmIcon, passwordVisibleDrawable);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            // Enabled only when the field held Boolean.TRUE; null or a missing field disables the
            // button.
            this.submitButton.setEnabled(sendEnabledValue != null && sendEnabledValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(submitButton, sendCodeTextString);
        }
    }

    /**
     * Replaces the pending bits with 0x1000 rather than OR-ing into them. Nothing is lost, since
     * every mask in executeBindings includes 0x1000 and the next pass refreshes all views and
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until the pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared entry point for the six OnClickListener instances. A click before a model is set, or
     * a source id outside 1 to 6, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source 1 comes from clearPasswordIcon.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPassword();
                }
                break;
            }
            // Source 2 comes from submitButton.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendResetCode();
                }
                break;
            }
            // Source 3 comes from sendCodeIcon.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearCode();
                }
                break;
            }
            // Source 4 comes from eyeIcon.
            case 4: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleRepeatPasswordVisible();
                }
                break;
            }
            // Source 5 comes from clearPhoneIcon.
            case 5: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearRepeatPassword();
                }
                break;
            }
            // Source 6 comes from clearConfirmIcon.
            case 6: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisible();
                }
                break;
            }
        }
    }
}
