/*
 * Binds the root of the logistics detail item layout, checks its layout tag, and exposes the root
 * so other code can fill it directly. A view-model listener can set one flag. The rebind writes
 * nothing to views and only clears the flags.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.LogisticsListViewModel;

public class ProductLogisticsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final LinearLayout rootLayout;

    public ProductLogisticsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot, local id 0, which onFieldChange handles as the model.
        super(bindingComponent, root, 1);
        // Only the root takes a binding slot, so the array has length one.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductLogisticsDetailBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws here rather than binding the
        // wrong views.
        if (!"layout/item_product_logistics_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ProductLogisticsDetailBinding(bindingComponent, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is invalidate-all and 0x1 is the model bit. Either one keeps hasPendingBindings
            // true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is reported as handled without the value being kept; other ids return false.
            case 2:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LogisticsListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LogisticsListViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so a rebind only resets the flags to zero.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
