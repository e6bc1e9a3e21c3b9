/*
 * Binds an after-market action row with cancel and confirm texts to an AfterMarketViewModel. Fixed
 * click callbacks are created once in the constructor with source ids 1 and 2 and attached on the
 * full-rebind pass. A click reaches _internalCallbackOnClick, which forwards the clicked view to
 * the model's handleClick. The model is registered in slot 0, so setViewModel or a field-0 change
 * from the model sets bit 0x1, which reruns the visibility of the cancel text from the model's
 * enabled field.
 */
package com.rensavio.android.binding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.rensavio.android.viewmodel.reuse.AfterMarketViewModel;

public class IncludeAfterMarketBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all three are found by their tags at indexes 0 to 2.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout llContainer;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvCancel;
    // variables
    private AfterMarketViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallbackConfirm;
    private final android.view.View.OnClickListener mCallbackCancel;
    // 0x1 marks the view model, 0x2 forces a full rebind
    private long mDirtyFlags = -1L;

    public IncludeAfterMarketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used only for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackConfirm = new OnClickListener(this, 2);
        mCallbackCancel = new OnClickListener(this, 1);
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
            setViewModel((AfterMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AfterMarketViewModel ViewModel) {
        // A null model unregisters slot 0. Later clicks are then ignored, and tvCancel is flagged
        // visible.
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
                return onChangeViewModel((AfterMarketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AfterMarketViewModel ViewModel, int fieldId) {
        // Only field id 0 counts. A change reported under another property id returns false and
        // leaves tvCancel's visibility unchanged.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.rensavio.android.viewmodel.reuse.AfterMarketViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Both source ids end in the same handleClick call, so the model tells cancel from
            // confirm only by the view argument. With no model, the click does nothing.
            case 1: {
                // viewModel.handleClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.handleClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean cancelVisible = false;
        com.rensavio.android.viewmodel.reuse.AfterMarketViewModel viewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;
        // Example: with enabled true, the local becomes false. With no model the local stays
        // false, so the inversion yields true and tvCancel is flagged visible.
        if ((dirtyFlags & 0x3L) != 0) {

                // enabled is read as a plain field, not an observable, so changing it alone
                // updates nothing until the model reports a field-0 change or is set again.
                if(viewModel != null) {
                    // read viewModel.enabled
                    cancelVisible = viewModel.enabled;
                }
            // read !(viewModel.enabled), visible when there is no view model
            cancelVisible = !(cancelVisible);
        }
        // The listeners do not depend on the model, so they are attached only on a full rebind
        // (0x2), not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallbackCancel);
            this.tvConfirm.setOnClickListener(mCallbackConfirm);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.tvCancel, cancelVisible);
        }
    }

    public static IncludeAfterMarketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag string, so a view from
        // another layout is rejected before any mapping happens.
        if (!"layout/include_after_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAfterMarketBinding(bindingComponent, view);
    }
}
