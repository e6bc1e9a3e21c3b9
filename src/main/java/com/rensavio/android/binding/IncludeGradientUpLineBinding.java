/*
 * Binds a layout of a single view with no variables and no observed objects, so its only state is
 * whether the start-up pass is pending. invalidateAll sets bit 0x1, hasPendingBindings reports it,
 * and executeBindings clears it without changing the view.
 */
package com.rensavio.android.binding;

import android.view.View;

public class IncludeGradientUpLineBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View lineView;

    // runtime flags
    private long dirtyFlags = -1L;

    public IncludeGradientUpLineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed-object slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The root is the only collected view, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.lineView = (android.view.View) bindings[0];
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IncludeGradientUpLineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws before any binding is built.
        if (!"layout/include_gradient_up_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeGradientUpLineBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Every variable id is rejected, so setVariable always returns false and stores
            // nothing.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags completes the pass, since no view property depends on data.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
