/*
 * Binds the edit-password item layout to an EditPwdVModel: it holds thirteen views, keeps three
 * EditTexts and their view-model fields in sync both ways, and routes seven click sources to
 * view-model actions. Each observable it reads is registered under a local id from 0 to 11, and a
 * change to the one with id i sets bit 1<<i in dirtyFlags; 0x1000 means a full refresh. Every
 * change requests a rebind, and executeBindings then snapshots and clears the flags and updates
 * only the views whose observables are flagged. Typed text comes back through three inverse
 * listeners, and clicks come back through _internalCallbackOnClick.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.password.EditPwdVModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

/**
 * Implementing the click Listener lets every OnClickListener wrapper built in the constructor call
 * back into this one object, each with its own source id.
 */
public class ItemEditPwdBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra views by id; every
     * view field comes from the 13 bound slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout newPwdLayout;
    private final android.widget.LinearLayout confirmPwdLayout;
    public final android.widget.ImageView newPwdEye;
    public final android.widget.ImageView confirmPwdEye;
    public final android.widget.EditText newPwdEdit;
    public final android.widget.EditText confirmPwdEdit;
    private final android.widget.ImageView submitIcon;
    private final android.widget.TextView resetTitle;
    /**
     * Package-private, which lets EditPwdOldListener in the same package read its text.
     */
    final android.widget.EditText oldPwdEdit;
    private final android.view.View divider;
    private final android.widget.ImageView oldPwdEye;
    private final android.widget.ImageView resetEye;
    public final android.widget.TextView submitButton;
    /**
     * Each wrapper carries a fixed source id from 1 to 7, set in the constructor and attached to a
     * view in executeBindings; _internalCallbackOnClick maps that id to a view-model call.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    /**
     * Same objects as newPwdEdit and confirmPwdEdit, read from slots 6 and 9; executeBindings
     * writes only through those other two names.
     */
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etConfirm;
    /**
     * Built in field initializers with this. Each listener reads its EditText and the binding's
     * current viewModel at call time, so a later setViewModel needs no new listeners.
     */
    private android.databinding.InverseBindingListener newPwdListener = new EditPwdNewListener(this);
    private android.databinding.InverseBindingListener confirmPwdListener = new EditPwdConfirmListener(this);
    private android.databinding.InverseBindingListener oldPwdListener = new EditPwdOldListener(this);
    // variables
    com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel;
    /**
     * Pending-update bits: bit 1<<i marks a change in the observable registered under local id i
     * (0x1 to 0x800, with 0x100 for the view model), and 0x1000 requests a full refresh. The
     * starting -1 counts as pending until the constructor's invalidateAll sets 0x1000.
     */
    private long dirtyFlags = -1;
    /**
     * Runs the view-model action for the clicked source id; executeBindings pairs each id with a
     * view by giving that view one wrapper.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId ,
        android.view.View callbackArg_0) {
        // Every case reads viewModel once into a local and calls one method on it; a click with no
        // view model bound does nothing.
        switch(sourceId) {
            // Source 3 is attached to oldPwdEye.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearPassword();
                }
                break;
            }
            // Source 2 is attached to submitButton.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendSmsCode();
                }
                break;
            }
            // Source 5 is attached to newPwdEye.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearConfirm();
                }
                break;
            }
            // Source 4 is attached to resetEye, whose icon reflects pwdVisible.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePwdVisible();
                }
                break;
            }
            // Source 1 is attached to confirmPwdEye.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearCode();
                }
                break;
            }
            // Source 7 is attached to resetTitle.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleEditing();
                }
                break;
            }
            // Source 6 is attached to submitIcon.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleConfirmVisible();
                }
                break;
            }
        }
    }

    /**
     * Creates the binding over an already inflated root. The 12 passed to the superclass is the
     * number of local observable ids, 0 to 11, that onFieldChange dispatches.
     */
    public ItemEditPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 12);
        // mapBindings fills 13 slots from the view tree. Each slot index below is fixed by the
        // layout, so a cast fails if the layout and this class disagree.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.newPwdEdit = (android.widget.EditText) bindings[6];
        // Each bound view's tag is cleared once the view has been found; only the root gets a tag
        // again, through setRootTag.
        this.newPwdEdit.setTag(null);
        this.confirmPwdEdit = (android.widget.EditText) bindings[9];
        this.confirmPwdEdit.setTag(null);
        this.newPwdEye = (android.widget.ImageView) bindings[10];
        this.newPwdEye.setTag(null);
        this.confirmPwdEye = (android.widget.ImageView) bindings[3];
        this.confirmPwdEye.setTag(null);
        this.newPwdLayout = (android.widget.LinearLayout) bindings[0];
        this.newPwdLayout.setTag(null);
        this.confirmPwdLayout = (android.widget.LinearLayout) bindings[1];
        this.confirmPwdLayout.setTag(null);
        this.submitIcon = (android.widget.ImageView) bindings[11];
        this.submitIcon.setTag(null);
        this.resetTitle = (android.widget.TextView) bindings[12];
        this.resetTitle.setTag(null);
        this.oldPwdEdit = (android.widget.EditText) bindings[2];
        this.oldPwdEdit.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.oldPwdEye = (android.widget.ImageView) bindings[7];
        this.oldPwdEye.setTag(null);
        this.resetEye = (android.widget.ImageView) bindings[8];
        this.resetEye.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[4];
        this.submitButton.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[6];
        this.etConfirm = (android.widget.EditText) bindings[9];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Checks the root's tag before binding: any tag other than exactly "layout/item_edit_pwd_0",
     * including a null tag, throws a RuntimeException that names the tag found.
     */
    public static ItemEditPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_edit_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditPwdBinding(bindingComponent, view);
    }

    /**
     * Replaces all pending bits with 0x1000, which every read block in executeBindings tests, so
     * nothing already pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 and the full-refresh bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and the value must be an EditPwdVModel or the cast throws;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.rensavio.android.viewmodel.item.password.EditPwdVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the old view model to this one under id 8.
     * Bit 0x100 then makes every read block in executeBindings re-read its fields from the new
     * object.
     */
    public void setViewModel(com.rensavio.android.viewmodel.item.password.EditPwdVModel viewModel) {
        updateRegistration(8, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Announces variable 2 to this binding's own property observers before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its local id, which matches the
     * registrations in executeBindings: 0 pwdVisible, 1 editing, 2 hasCode, 3 confirmPwd, 4
     * hasPassword, 5 hasConfirm, 6 sendEnabled, 7 code, 8 the view model, 9 confirmVisible, 10
     * password, 11 sendCodeText. A true result means a bit was set and the base class should
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 8 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.password.EditPwdVModel) object, fieldId);
            case 11 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewPwdText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFirstVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeConfirmVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeHintVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSubmitEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 0 :
                return onChangeNewPwdShown((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSecondVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOldPwdFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeConfirmText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the view model dirty; a notification for a
     * single property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.password.EditPwdVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 11 is sendCodeText; bit 0x800 matches mask 0x1900, which refreshes only submitButton's
     * text.
     */
    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 10 is the ObservableField behind password; bit 0x400 matches mask 0x1500, which rewrites
     * newPwdEdit's text.
     */
    private boolean onChangeHintText(android.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 7 is code; bit 0x80 matches mask 0x1180, which rewrites oldPwdEdit's text.
     */
    private boolean onChangeNewPwdText(android.databinding.ObservableField<java.lang.String> NewPwdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 4 is hasPassword; bit 0x10 matches mask 0x1110, which sets oldPwdEye's visibility.
     */
    private boolean onChangeFirstVisible(android.databinding.ObservableBoolean FirstVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 2 is hasCode; bit 0x4 matches mask 0x1104, which sets confirmPwdEye's visibility.
     */
    private boolean onChangeConfirmVisible(android.databinding.ObservableBoolean ConfirmVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 9 is confirmVisible; bit 0x200 matches mask 0x1300, which swaps submitIcon's eye
     * drawable.
     */
    private boolean onChangeHintVisible(android.databinding.ObservableBoolean HintVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 6 is the field behind sendEnabled; bit 0x40 matches mask 0x1140, which enables or
     * disables submitButton.
     */
    private boolean onChangeSubmitEnabled(android.databinding.ObservableField<java.lang.Boolean> SubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 is pwdVisible; bit 0x1 matches mask 0x1101, which swaps resetEye's drawable.
     */
    private boolean onChangeNewPwdShown(android.databinding.ObservableBoolean NewPwdShown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 5 is hasConfirm; bit 0x20 matches mask 0x1120, which sets newPwdEye's visibility.
     */
    private boolean onChangeSecondVisible(android.databinding.ObservableBoolean SecondVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 is the field behind editing; bit 0x2 matches mask 0x1102, which redoes both hints,
     * resetTitle's text and four visibilities.
     */
    private boolean onChangeOldPwdFlag(android.databinding.ObservableField<java.lang.Boolean> OldPwdFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 3 is confirmPwd; bit 0x8 matches mask 0x1108, which rewrites confirmPwdEdit's text.
     */
    private boolean onChangeConfirmText(android.databinding.ObservableField<java.lang.String> ConfirmText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two passes. First it reads each flagged observable from viewModel
     * and re-registers it under its id, then it writes the values into the views. A block runs
     * when its own bit, 0x100 or 0x1000 is set, so a single pwdVisible change (0x1) re-reads only
     * pwdVisible and updates only resetEye.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-run sets a
        // fresh bit and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged viewModelPasswordWatcher = null;
        ObservableBoolean viewModelPwdVisible = null;
        boolean viewModelHasPasswordGet = false;
        TextViewBindingAdapter.AfterTextChanged viewModelCodeWatcher = null;
        String viewModelConfirmPwdGet = null;
        String viewModelEditingResetTitle = null;
        TextViewBindingAdapter.AfterTextChanged viewModelConfirmWatcher = null;
        boolean viewModelHasCodeGet = false;
        Boolean viewModelSendEnabledGet = null;
        Drawable viewModelPwdVisibleDrawable = null;
        EditPwdVModel viewModel = this.viewModel;
        Boolean viewModelEditingGet = null;
        String viewModelCodeGet = null;
        String viewModelEditingNewPwdHint = null;
        Drawable viewModelConfirmVisibleDrawable = null;
        boolean viewModelHasConfirmGet = false;
        String viewModelPasswordGet = null;
        String viewModelSendCodeTextGet = null;
        String viewModelEditingConfirmPwdHint = null;

        // 0x1fff covers all thirteen bits, so when no bit is set nothing is read; the write pass
        // below then skips every view too.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Watchers come from the view model only for a new view model or a full refresh; with
            // no view model they stay null, and only the inverse listeners are attached below.
            if ((dirtyFlags & 0x1100L) != 0 && viewModel != null) {
                viewModelPasswordWatcher = viewModel.getPwdWatcher();
                viewModelCodeWatcher = viewModel.getCodeWatcher();
                viewModelConfirmWatcher = viewModel.getConfirmWatcher();
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (viewModel != null) {
                    viewModelPwdVisible = viewModel.pwdVisible;
                }
                // Registering null when there is no view model drops the listener from the
                // previous pwdVisible, so a detached model no longer starts rebinds.
                updateRegistration(0, viewModelPwdVisible);
                boolean viewModelPwdVisibleGet;
                // A missing flag reads as false, which picks the closed-eye icon.
                if (viewModelPwdVisible != null) {
                    viewModelPwdVisibleGet = viewModelPwdVisible.get();
                } else {
                    viewModelPwdVisibleGet = false;
                }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelPwdVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelPwdVisibleDrawable = (viewModelPwdVisibleGet) ? (getDrawableFromResource(getRoot(), R.drawable.ic_open_eye)) : (getDrawableFromResource(getRoot(), R.drawable.ic_close_eye));
            }
            if ((dirtyFlags & 0x1140L) != 0) {
                RxProperty<Boolean> viewModelSendEnabled = null;
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.sendEnabled;
                }
                ObservableField<Boolean> viewModelSendEnabledField = null;
                if (viewModelSendEnabled != null) {
                    viewModelSendEnabledField = viewModelSendEnabled.getGet();
                }
                // The listener is registered on the ObservableField from getGet(), not on the
                // RxProperty itself, so changes to that field are what reach onFieldChange id 6.
                updateRegistration(6, viewModelSendEnabledField);
                if (viewModelSendEnabledField != null) {
                    // Stays null when absent; safeUnbox later turns null into false, which
                    // disables submitButton.
                    viewModelSendEnabledGet = viewModelSendEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                ObservableBoolean viewModelHasCode = null;
                if (viewModel != null) {
                    viewModelHasCode = viewModel.hasCode;
                }
                updateRegistration(2, viewModelHasCode);
                if (viewModelHasCode != null) {
                    viewModelHasCodeGet = viewModelHasCode.get();
                }
            }
            if ((dirtyFlags & 0x1108L) != 0) {
                ObservableField<String> viewModelConfirmPwd = null;
                if (viewModel != null) {
                    viewModelConfirmPwd = viewModel.confirmPwd;
                }
                updateRegistration(3, viewModelConfirmPwd);
                if (viewModelConfirmPwd != null) {
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
            }
            if ((dirtyFlags & 0x1110L) != 0) {
                ObservableBoolean viewModelHasPassword = null;
                if (viewModel != null) {
                    viewModelHasPassword = viewModel.hasPassword;
                }
                updateRegistration(4, viewModelHasPassword);
                if (viewModelHasPassword != null) {
                    viewModelHasPasswordGet = viewModelHasPassword.get();
                }
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                ObservableBoolean viewModelHasConfirm = null;
                if (viewModel != null) {
                    viewModelHasConfirm = viewModel.hasConfirm;
                }
                updateRegistration(5, viewModelHasConfirm);
                if (viewModelHasConfirm != null) {
                    viewModelHasConfirmGet = viewModelHasConfirm.get();
                }
            }
            if ((dirtyFlags & 0x1180L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                updateRegistration(7, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                RxProperty<Boolean> viewModelEditing = null;
                if (viewModel != null) {
                    viewModelEditing = viewModel.editing;
                }
                ObservableField<Boolean> viewModelEditingField = null;
                if (viewModelEditing != null) {
                    viewModelEditingField = viewModelEditing.getGet();
                }
                updateRegistration(1, viewModelEditingField);
                if (viewModelEditingField != null) {
                    viewModelEditingGet = viewModelEditingField.get();
                }
                if((dirtyFlags & 0x1102L) != 0) {
                    if(safeUnbox(viewModelEditingGet)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // resetTitle's text is chosen only for a non-null editing value; null leaves the
                // title text null.
                if (viewModelEditingGet != null) {
                    viewModelEditingResetTitle = (viewModelEditingGet) ? (getRoot().getResources().getString(R.string.reset_with_old_pwd)) : (getRoot().getResources().getString(R.string.reset_with_sms_code));
                }
                // editing null or false gives true here, so newPwdEdit's hint becomes
                // old_password_empty and confirmPwdEdit's becomes new_password_empty; editing true
                // gives new_password_empty and new_password_again.
                Boolean viewModelEditingNot = !safeUnbox(viewModelEditingGet);
                if((dirtyFlags & 0x1102L) != 0) {
                    if(viewModelEditingNot) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if (viewModelEditingNot != null) {
                    viewModelEditingNewPwdHint = (viewModelEditingNot) ? (getRoot().getResources().getString(R.string.old_password_empty)) : (getRoot().getResources().getString(R.string.new_password_empty));
                    viewModelEditingConfirmPwdHint = (viewModelEditingNot) ? (getRoot().getResources().getString(R.string.new_password_empty)) : (getRoot().getResources().getString(R.string.new_password_again));
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                RxProperty<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                ObservableField<String> viewModelPasswordField = null;
                if (viewModelPassword != null) {
                    viewModelPasswordField = viewModelPassword.getGet();
                }
                updateRegistration(10, viewModelPasswordField);
                if (viewModelPasswordField != null) {
                    viewModelPasswordGet = viewModelPasswordField.get();
                }
            }
            // The drawable picked from confirmVisible is applied to submitIcon in the write pass.
            if ((dirtyFlags & 0x1300L) != 0) {
                ObservableBoolean viewModelConfirmVisible = null;
                if (viewModel != null) {
                    viewModelConfirmVisible = viewModel.confirmVisible;
                }
                updateRegistration(9, viewModelConfirmVisible);
                boolean viewModelConfirmVisibleGet;
                if (viewModelConfirmVisible != null) {
                    viewModelConfirmVisibleGet = viewModelConfirmVisible.get();
                } else {
                    viewModelConfirmVisibleGet = false;
                }
                if((dirtyFlags & 0x1300L) != 0) {
                    if(viewModelConfirmVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelConfirmVisibleDrawable = (viewModelConfirmVisibleGet) ? (getDrawableFromResource(getRoot(), R.drawable.ic_open_eye)) : (getDrawableFromResource(getRoot(), R.drawable.ic_close_eye));
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> viewModelSendCodeText = null;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.sendCodeText;
                }
                updateRegistration(11, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextGet = viewModelSendCodeText.get();
                }
            }
        }

        // The hints, the title and the four visibilities depend only on editing, so they share its
        // mask.
        if ((dirtyFlags & 0x1102L) != 0) {
            this.newPwdEdit.setHint(viewModelEditingNewPwdHint);
            this.confirmPwdEdit.setHint(viewModelEditingConfirmPwdHint);
            BaseBindingAdapter.visible(this.confirmPwdLayout, viewModelEditingGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resetTitle, viewModelEditingResetTitle);
            BaseBindingAdapter.visible(this.divider, viewModelEditingGet);
            BaseBindingAdapter.visible(this.resetEye, viewModelEditingGet);
            BaseBindingAdapter.visible(this.submitButton, viewModelEditingGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // setText leaves the view alone when the text already matches, so the echo of a value
            // just written by newPwdListener does not loop back through the watcher.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEdit, viewModelPasswordGet);
        }
        // Each EditText gets a watcher whose after-text step runs the view model's watcher and
        // then the matching inverse listener, which copies the text back into the view model.
        if ((dirtyFlags & 0x1100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelPasswordWatcher, newPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelConfirmWatcher, confirmPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelCodeWatcher, oldPwdListener);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelConfirmPwdGet);
        }
        // Click listeners are attached only on a full refresh; they read this.viewModel when
        // clicked, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.newPwdEye.setOnClickListener(mCallback5);
            this.confirmPwdEye.setOnClickListener(mCallback1);
            this.submitIcon.setOnClickListener(mCallback6);
            this.resetTitle.setOnClickListener(mCallback7);
            this.oldPwdEye.setOnClickListener(mCallback3);
            this.resetEye.setOnClickListener(mCallback4);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // newPwdEye's visibility follows hasConfirm.
            BaseBindingAdapter.visible(this.newPwdEye, viewModelHasConfirmGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            // oldPwdEye follows hasPassword.
            BaseBindingAdapter.visible(this.oldPwdEye, viewModelHasPasswordGet);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            // submitIcon shows the open or closed eye chosen from confirmVisible.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.submitIcon, viewModelConfirmVisibleDrawable);
        }
        if ((dirtyFlags & 0x1180L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // confirmPwdEye follows hasCode.
            BaseBindingAdapter.visible(this.confirmPwdEye, viewModelHasCodeGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // resetEye shows the eye chosen from pwdVisible.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.resetEye, viewModelPwdVisibleDrawable);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            // A null or missing sendEnabled value leaves the button disabled.
            this.submitButton.setEnabled(safeUnbox(viewModelSendEnabledGet));
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // submitButton's label follows sendCodeText; with no view model it is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSendCodeTextGet);
        }
    }
}
