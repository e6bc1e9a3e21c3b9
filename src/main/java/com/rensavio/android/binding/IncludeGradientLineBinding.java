/*
 * Binds a layout of a single view that takes no variables and observes nothing, so the binding
 * only tracks whether its one start-up pass is pending. invalidateAll sets bit 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without touching the view.
 */
package com.rensavio.android.binding;

import android.view.View;

public class IncludeGradientLineBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View lineView;

    // runtime flags
    private long dirtyFlags = -1L;

    public IncludeGradientLineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means there are no observed-object slots, which is why onFieldChange below has no
        // cases.
        super(bindingComponent, root, 0);
        // One tagged view, the root itself, is collected at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.lineView = (android.view.View) bindings[0];
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IncludeGradientLineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws before any binding is built.
        if (!"layout/include_gradient_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeGradientLineBinding(bindingComponent, view);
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
            // No variable id is accepted, so setVariable always reports false and stores nothing.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no slot can match and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no view properties to update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
