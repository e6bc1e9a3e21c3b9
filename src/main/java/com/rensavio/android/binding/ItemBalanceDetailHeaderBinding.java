/*
 * Binds a ProductBalanceHeaderViewModel's price ObservableField to one TextView inside a
 * LinearLayout root. The price is formatted through the price_tag string resource. The price field
 * is registered under local id 0 (bit 0x1) and the model under id 1 (bit 0x2), and invalidateAll
 * sets 0x4. executeBindings reads and clears the bits and rebuilds the text whenever any of the
 * three is set.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;

public class ItemBalanceDetailHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel mViewModel;

    public ItemBalanceDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves local ids 0 and 1, which onFieldChange maps to the price field and the
        // model.
        super(bindingComponent, root, 2);
        // Two slots: the LinearLayout root at 0 and the price TextView at 1. No includes or
        // id-only views exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemBalanceDetailHeaderBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_balance_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalanceDetailHeaderBinding(component, view);
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel ViewModel) {
        // Local id 1 routes model change notifications to onChangeViewModel, which sets 0x2.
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
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelPriceAndroidStringPriceTagViewModelPrice = null;
        com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel viewModel = mViewModel;

        // 0x7 is the price field 0x1, model 0x2 and invalidate 0x4, so every bit this binding sets
        // leads to a new text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.price;
            }
            // Registering the current field, even null, under id 0 makes later price changes set
            // 0x1.
            updateRegistration(0, viewModelPrice);


            if (viewModelPrice != null) {
                // read viewModel.price.get()
                viewModelPriceGet = viewModelPrice.get();
            }


            // read @string/price_tag(viewModelPriceGet)
            viewModelPriceAndroidStringPriceTagViewModelPrice = getRoot().getResources().getString(R.string.price_tag, viewModelPriceGet);
        }
        // Uses the same mask as the read block, so the text is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceAndroidStringPriceTagViewModelPrice);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops earlier bits, since 0x4 alone already passes the 0x7 mask.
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
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to 0x1 for the price field and 1 to 0x2 for the model. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangePriceField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceField(android.databinding.ObservableField<java.lang.String> PriceField, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Other property ids leave the flags
        // unchanged.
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

    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.ProductBalanceHeaderViewModel ViewModel, int fieldId) {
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
