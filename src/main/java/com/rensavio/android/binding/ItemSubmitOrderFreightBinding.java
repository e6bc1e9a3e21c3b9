/*
 * Binds a freight layout, a LinearLayout with a single TextView, to an
 * ItemSubmitOrderFreightVModel and shows its freightPrice text. The view model (slot 1, bit 0x2)
 * and its freightPrice field (slot 0, bit 0x1) are watched; either change, or invalidateAll's bit
 * 0x4, makes executeBindings reread the field and rewrite the text.
 */
package com.rensavio.android.binding;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderFreightVModel;

public class ItemSubmitOrderFreightBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null: no included layouts and no views picked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderFreightVModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubmitOrderFreightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are reserved, 0 for the freightPrice field and 1 for the view model, and
        // mapBindings collects two views.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first pass set the text, which stays null until a view model
        // with a freightPrice value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x4 alone, which falls inside the single 0x7 mask
                // and forces a rebind.
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 2 is handled; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderFreightVModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderFreightVModel ViewModel) {
        // Slot 1 is moved to the new view model before it is stored, so notices from a replaced
        // one no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so a change arriving mid-pass sets a new bit
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderFreightVModel viewModel = mViewModel;
        android.databinding.ObservableField viewModelFreightPrice = null;
        java.lang.String viewModelFreightPriceGetJavaLangObjectJavaLangStringMboundView1AndroidStringNullViewModelFreightPriceGetJavaLangObjectJavaLangStringMboundView1AndroidStringJavaLangString0 = null;

        // 0x7 covers all three bits, so any change rereads the one value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.freightPrice
                    viewModelFreightPrice = viewModel.getFreightPrice();
                }
                // Registration also runs with a null field, clearing slot 0 when the view model or
                // field is missing.
                updateRegistration(0, viewModelFreightPrice);


                // The raw field's value is cast to String; it stays null when the view model or
                // field is missing.
                if (viewModelFreightPrice != null) {
                    // read viewModel.freightPrice.get()
                    viewModelFreightPriceGetJavaLangObjectJavaLangStringMboundView1AndroidStringNullViewModelFreightPriceGetJavaLangObjectJavaLangStringMboundView1AndroidStringJavaLangString0 = (java.lang.String) viewModelFreightPrice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same 0x7 mask guards the write, so the text is set on every pass that reads it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFreightPriceGetJavaLangObjectJavaLangStringMboundView1AndroidStringNullViewModelFreightPriceGetJavaLangObjectJavaLangStringMboundView1AndroidStringJavaLangString0);
        }
    }

    /**
     * Only field id 0 is handled, setting bit 0x1 and returning true; other ids return false.
     */
    private boolean onFreightPriceChanged(ObservableField<String> FreightPrice, int fieldId) {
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
     * Same pattern, for the view model and bit 0x2.
     */
    private boolean onViewModelChanged(ItemSubmitOrderFreightVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the freightPrice field and slot 1 the view model, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onFreightPriceChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemSubmitOrderFreightVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Any root tag other than this layout's tag string, null included, throws a RuntimeException.
     */
    public static ItemSubmitOrderFreightBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_submit_order_freight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubmitOrderFreightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.freightPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
