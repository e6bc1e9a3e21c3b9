/*
 * Binds a shipper-selection dialog layout to a DialogShippersVModel and uses the model only to
 * supply the click listener for the root frame. setViewModel registers the model in slot 0 and
 * sets bit 0x1, a field-0 change from the model sets the same bit, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock. When either bit is set, it asks the model for
 * onClose() and installs the result on mboundView0.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.cart.DialogShippersVModel;

public class DialogSelectedShippersBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_content has no binding expression and is located by id at index 1, after the root at
        // index 0.
        sViewsWithIds.put(R.id.ll_content, 1);
    }
    // views
    public final android.widget.LinearLayout llContent;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private DialogShippersVModel mViewModel;
    // 0x1 marks the view model, 0x2 forces a full rebind
    private long mDirtyFlags = -1L;

    public DialogSelectedShippersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and it is used only for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DialogShippersVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DialogShippersVModel ViewModel) {
        // A null model unregisters slot 0, and after the next pass the root frame has a null click
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DialogShippersVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DialogShippersVModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. Other property ids return false and schedule no
        // rebind.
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
        android.view.View.OnClickListener viewModelOnClose = null;
        com.rensavio.android.viewmodel.item.cart.DialogShippersVModel viewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;
        // onClose() is called again on every pass that has either bit set, so the installed
        // listener is whatever the model returns at that moment.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel.onClose()
                if(viewModel != null) {
                    viewModelOnClose = viewModel.onClose();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClose);
        }
    }

    public static DialogSelectedShippersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag string, so an untagged
        // or foreign view is rejected.
        if (!"layout/dialog_selected_shippers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectedShippersBinding(bindingComponent, view);
    }
}
