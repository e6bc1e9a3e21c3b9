/*
 * Binds one labelled form row to an ActionItemViewModel. The row holds a label, an editable input,
 * a read-only text view that shares the same hint and value, and a divider. The model's editable
 * flag and whether it has an action decide which of the two text views is visible, whether the
 * input is enabled and whether the whole row is clickable. Model properties are re-read when the
 * model is set or notifies, or on a full rebind. The value text is observed separately through
 * valueProperty's inner ObservableField. Row clicks call performAction, and text edits feed the
 * two inverse binding listeners.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.ActionItemViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

import rx.functions.Action0;

public class ItemEditBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout flContainer;
    final TextView tvHint;
    private final TextView tvLabel;
    private final View vDivider;
    final EditText etInput;
    // variables
    ActionItemViewModel viewModel;
    // listeners
    private final View.OnClickListener onClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener pwdFieldListener = new PwdFieldListenerE(this);

    /**
     * Both inverse listeners are built with this binding and attached as text watchers in
     * executeBindings, one per text view.
     */
    private InverseBindingListener hintFieldListener = new PwdFieldListenerF(this);
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valueProperty.get
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemEditBinding(DataBindingComponent bindingComponent, View root) {
        // Two observation slots: 0 for the value field and 1 for the model.
        super(bindingComponent, root, 2);
        // Five views at indexes 0 to 4: the container, label, input, read-only text and divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.etInput = (EditText) bindings[2];
        this.etInput.setTag(null);
        this.tvHint = (TextView) bindings[3];
        this.tvHint.setTag(null);
        this.vDivider = (View) bindings[4];
        this.vDivider.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new OnClickListener(this, 1);
        // Sets 0x4, which is inside both the 0x6 and 0x7 masks, so the first pass reads every
        // property and attaches the text watchers.
        invalidateAll();
    }

    public static ItemEditBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 2:
                setViewModel((ActionItemViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActionItemViewModel viewModel) {
        // Moves the slot-1 observation to the new model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableField returned by valueProperty.getGet(); slot 1 is the
            // model. Only field id 0 from either raises its bit.
            case 0:
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((ActionItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextField(ObservableField<String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ActionItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHint = null;
        boolean viewModelActionJavaLangObjectNull = false;
        ObservableField<String> viewModelValueProperty1 = null;
        boolean viewModelEditable = false;
        RxProperty<String> viewModelValueProperty = null;
        int viewModelInputType = 0;
        boolean viewModelDividerVisible = false;
        String viewModelLabel = null;
        ActionItemViewModel viewModel = this.viewModel;
        boolean viewModelNotEditable = false;
        boolean viewModelNoAction = false;
        int viewModelImeOptions = 0;
        String viewModelText;

        // A value-only change sets just 0x1, so the 0x6 block below is skipped and only the text
        // is read again. A model change or full rebind re-reads every property.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                Action0 viewModelAction;
                // With a null model, the action is null and editable stays false. This gives
                // noAction true and notEditable true, so the read-only text is shown, the row is
                // not clickable and the input is disabled.
                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                    // read viewModel.inputType
                    viewModelInputType = viewModel.getInputType();
                    // read viewModel.dividerVisible
                    viewModelDividerVisible = viewModel.isDividerVisible();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.imeOptions
                    viewModelImeOptions = viewModel.getImeOptions();
                } else {
                    viewModelAction = null;
                }

                // read viewModel.action != null
                viewModelActionJavaLangObjectNull = viewModelAction != null;
                // read viewModel.action == null
                viewModelNoAction = viewModelAction == null;
                // read !viewModel.editable
                viewModelNotEditable = !viewModelEditable;

                // these flag bits are only recorded locally and not read afterwards
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelActionJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelNoAction) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelNotEditable) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }

            // This runs for any bit in 0x7, so the value is fetched on model changes too, not only
            // on value-field changes.
            if (viewModel != null) {
                // read viewModel.valueProperty
                viewModelValueProperty = viewModel.getValueProperty();
            }
            if (viewModelValueProperty != null) {
                // read viewModel.valueProperty.get
                viewModelValueProperty1 = viewModelValueProperty.getGet();
            }
            // Re-registering follows the current valueProperty's field, so a model swap moves the
            // observation to the new field.
            updateRegistration(0, viewModelValueProperty1);

            if (viewModelValueProperty1 != null) {
                // read viewModel.valueProperty.get.get()
                viewModelText = viewModelValueProperty1.get();
            } else {
                viewModelText = null;
            }
        } else {
            // None of these defaults reach the views, because every setter below is gated by a
            // mask that was clear here.
            viewModelEditable = false;
            viewModelInputType = 0;
            viewModelDividerVisible = false;
            viewModelLabel = null;
            viewModelNotEditable = false;
            viewModelNoAction = false;
            viewModelImeOptions = 0;
            viewModelActionJavaLangObjectNull = false;
            viewModelText = null;
            viewModelHint = null;
        }

        boolean viewModelHintVisible;
        boolean viewModelClickable;
        // Worked cases: editable with an action gives hintVisible true, clickable true and the
        // input disabled; editable with no action gives an enabled, visible input, a hidden
        // read-only text and a row that is not clickable; not editable with an action gives a
        // visible read-only text and a row that is not clickable.
        if ((dirtyFlags & 0x6L) != 0) {
            // the plain text is shown when the item is not editable or has an action
            viewModelHintVisible = viewModelNotEditable ? true : viewModelActionJavaLangObjectNull;
            viewModelClickable = viewModelActionJavaLangObjectNull ? viewModelEditable : false;
            // the input is only usable when editable and without an action
            if (!viewModelNoAction) {
                viewModelEditable = false;
            }
        } else {
            viewModelEditable = false;
            viewModelClickable = false;
            viewModelHintVisible = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Attaches the row listener and sets the container's clickable state from
            // viewModelClickable; a click reaches performAction through _internalCallbackOnClick.
            ViewBindingAdapter.setOnClick(this.flContainer, this.onClickListener, viewModelClickable);
            TextViewBindingAdapter.setText(this.tvLabel, viewModelLabel);
            this.etInput.setEnabled(viewModelEditable);
            // The same hint goes to both text views, so whichever one is visible shows it.
            this.etInput.setHint(viewModelHint);
            BaseBindingAdapter.visible(this.etInput, viewModelEditable);
            this.tvHint.setHint(viewModelHint);
            BaseBindingAdapter.visible(this.tvHint, viewModelHintVisible);
            BaseBindingAdapter.visible(this.vDivider, viewModelDividerVisible);
            // The IME options and input type are applied only when the platform level is 3 or
            // higher.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setImeOptions(viewModelImeOptions);
                this.etInput.setInputType(viewModelInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same value goes to both the input and the read-only text, so the visible one
            // shows the current value.
            TextViewBindingAdapter.setText(this.etInput, viewModelText);
            io.galvafen.library.ui.bindingadapter.edittext.BaseBindingAdapter.setSelection(this.etInput, viewModelText);
            TextViewBindingAdapter.setText(this.tvHint, viewModelText);
        }
        // 0x4 is set only by invalidateAll, so the watchers are attached once per full rebind.
        // Edits in etInput then notify pwdFieldListener, and changes to tvHint's text notify
        // hintFieldListener.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pwdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.tvHint, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, hintFieldListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActionItemViewModel viewModel = this.viewModel;
        // With no model bound, the row click is dropped.
        if (viewModel != null) {
            viewModel.performAction();
        }
    }
}
