/*
 * Binds a cancel-reason dialog layout to a CancelReasonViewModel. The model's click listener goes
 * on the root FrameLayout, and the confirm TextView gets a generated callback that forwards to the
 * model's onConfirm. setViewModel registers the model at observable slot 0 and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings reads and clears the bits under the instance lock
 * and runs only the blocks those bits select. The callback reads the current model on each click,
 * so the confirm listener is installed once, on the full pass.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class CancelReasonBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rg_reasons fills slot 2, and slot 1 is the confirm TextView.
        sViewsWithIds.put(R.id.rg_reasons, 2);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.TextView confirmButton;
    public final android.widget.RadioGroup reasonGroup;
    // variables
    private com.rensavio.android.viewmodel.reuse.CancelReasonViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    public final android.widget.RadioGroup rgReasons;

    public CancelReasonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[1];
        this.confirmButton.setTag(null);
        this.reasonGroup = (android.widget.RadioGroup) bindings[2];
        // reasonGroup and rgReasons both hold slot 2, the same RadioGroup.
        this.rgReasons = (android.widget.RadioGroup) bindings[2];
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static CancelReasonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_cancel_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CancelReasonBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
                setViewModel((com.rensavio.android.viewmodel.reuse.CancelReasonViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.reuse.CancelReasonViewModel ViewModel) {
        // Moves the slot 0 registration to the new model, so changes from a replaced model no
        // longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 2, the id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.rensavio.android.viewmodel.reuse.CancelReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.rensavio.android.viewmodel.reuse.CancelReasonViewModel ModelRef, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rootClickListener = null;
        com.rensavio.android.viewmodel.reuse.CancelReasonViewModel viewModel = this.viewModel;

        // 0x3 covers both a new model and a full refresh. With a null model the listener stays
        // null, so setOnClickListener clears the root's click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    rootClickListener = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // Only the full-refresh bit installs mCallback. Because it is final and reads the model at
        // click time, a change of model needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        // localize variables for thread safety
        com.rensavio.android.viewmodel.reuse.CancelReasonViewModel viewModel = this.viewModel;


        boolean viewModelNotNull = false;


        // sourceId is not checked, since this binding creates only one callback. A click while no
        // model is set does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.onConfirm(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
