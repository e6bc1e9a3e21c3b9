/*
 * Binds a layout with a DragLayout root, an included recycler layout and a FrameLayout found by
 * id. It exposes these as public fields and pushes no values of its own. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the included binding. Invalidating
 * or executing this binding therefore does the same to the child.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ProductDetailMainViewModel;

public class ItemProductDetailMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the number of binding indices; the root at index 0 includes
        // include_intercept_recycler, which lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_intercept_recycler"},
            new int[] {1},
            new int[] { R.layout.include_intercept_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fly_detail view has no binding expression, so it is found by id and placed at index
        // 2.
        sViewsWithIds.put(R.id.fly_detail, 2);
    }
    // views
    public final com.rensavio.android.widget.DragLayout dragLayout;
    public final IncludeInterceptRecyclerBinding includeRecycler;
    public final android.widget.FrameLayout flyDetailLayout;
    public final android.widget.FrameLayout webContainer;
    public final IncludeInterceptRecyclerBinding recyclerView;

    public ItemProductDetailMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the view model and 1 for the included binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dragLayout = (com.rensavio.android.widget.DragLayout) bindings[0];
        this.dragLayout.setTag(null);
        // Index 1 is the included binding; recyclerView below refers to the same object, as
        // webContainer does with flyDetailLayout at index 2.
        this.includeRecycler = (IncludeInterceptRecyclerBinding) bindings[1];
        this.flyDetailLayout = (android.widget.FrameLayout) bindings[2];
        this.webContainer = (android.widget.FrameLayout) bindings[2];
        this.recyclerView = (IncludeInterceptRecyclerBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductDetailMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailMainBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // Without this step, the included layout would keep its old values after a full
        // invalidation.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has changes, even if this binding's own flags
        // are clear.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // Id 2 is accepted but not stored; other ids return false.
                case 2 :
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the view model and slot 1 to the included binding; each sets its own bit
        // on a fieldId 0 change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductDetailMainViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeRecycler((IncludeInterceptRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductDetailMainViewModel ViewModel, int fieldId) {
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
    private boolean onChangeIncludeRecycler(IncludeInterceptRecyclerBinding IncludeRecycler, int fieldId) {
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
    protected void executeBindings() {
        // This binding's flags are only cleared; the real work is flushing the included binding's
        // pending changes at once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        includeRecycler.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeRecycler
        flag 2 (0x4L): null
    flag mapping end*/
}
