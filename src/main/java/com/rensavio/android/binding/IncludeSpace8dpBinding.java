/*
 * Binds a layout with one plain View and nothing to observe, so both variable and field callbacks
 * return false. The only state is the pending flag: invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings clears it without touching the view. bind rejects a root with the
 * wrong tag before construction.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class IncludeSpace8dpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View contentView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            // The snapshot is unused because there are no bindings. Clearing the flag is what lets
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static IncludeSpace8dpBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_space_8dp_0".equals(view.getTag())) {
            throw new RuntimeException(("view tag isn't correct on view:" + view.getTag()));
        }
        return new IncludeSpace8dpBinding(bindingComponent, view);
    }

    public IncludeSpace8dpBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields are reserved, so no updateRegistration slot exists.
        super(bindingComponent, root, 0);
        // All bits start pending. invalidateAll on the last constructor line replaces them with
        // 0x1.
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.contentView = ((View) bindings[0]);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
