/*
 * Binds a layout whose only bound view is a FrameLayout container, with one observable slot for an
 * EmptyLogisticsViewModel. It uses the same dirty-bit scheme as the other bindings, bit 0x1 for a
 * view-model change and 0x2 for a full rebind. executeBindings, however, only takes and clears the
 * pending bits and writes nothing to the view, so the container shows what the layout itself
 * declares.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.rensavio.android.viewmodel.item.EmptyLogisticsViewModel;

public class ItemProductUnLogisticsInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container;

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemProductUnLogisticsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, routed to onChangeViewModel.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductUnLogisticsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_un_logistics_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductUnLogisticsInfoBinding(bindingComponent, view);
    }

    /**
     * fieldId 0 sets bit 0x1 and asks for a rebind. Because executeBindings writes no view, the
     * only visible effect is that hasPendingBindings reports true until the next pass.
     */
    private boolean onChangeViewModel(EmptyLogisticsViewModel ViewModel, int fieldId) {
        switch(fieldId) {
            case 0 : {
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
        long dirtyFlags = 0;
        // Clearing the bits is all a pass does, and that is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EmptyLogisticsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports id 2 as set and every other id as not set.
        switch (variableId) {
            case 2 :
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
