/*
 * Shows one coupon number string in the root TextView of a list item, taken from a
 * CouponNumberViewModel. Two observable slots feed the dirty bits: slot 1 watches the view model
 * itself (bit 0x2) and slot 0 watches the model's number field (bit 0x1), while invalidateAll sets
 * bit 0x4. executeBindings reads the number field again and moves the slot-0 registration onto
 * whatever field it finds. It then writes the field's current string to the text view, so
 * replacing the model and changing the field both end in the same text update.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.CouponNumberViewModel;

public class ItemSelectedOrderCouponsNumberBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private CouponNumberViewModel mViewModel;

    /**
     * Bit 0x1 is the number field, 0x2 the view model and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectedOrderCouponsNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the number field and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSelectedOrderCouponsNumberBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/item_selected_order_coupons_number_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemSelectedOrderCouponsNumberBinding(bindingComponent, view);
    }

    private boolean onChangeText1(ObservableField<String> Text, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids leave the binding clean.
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

    private boolean onChangeViewModel2(CouponNumberViewModel ViewModel, int fieldId) {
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

    public void setViewModel(CouponNumberViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponNumberViewModel viewModel = mViewModel;
        ObservableField<String> viewModelNumber = null;
        String viewModelNumberGet = null;

        // Mask 0x7 covers every bit, so any pending change reads the field again; for example,
        // dirtyFlags 0x1 after the field gets a new string still passes and refreshes the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.number
                viewModelNumber = viewModel.getNumber();
            }
            // Registering on each pass moves slot 0 to the current model's field, so a field from
            // a replaced model stops marking this binding dirty; a null field clears the slot.
            updateRegistration(0, viewModelNumber);


            if (viewModelNumber != null) {
                viewModelNumberGet = viewModelNumber.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, null field or null field value all arrive here as null text.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelNumberGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 falls inside the 0x7 mask and makes
            // executeBindings do all of its work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel2((CouponNumberViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((CouponNumberViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
