/*
 * Holds references to a title item's root LinearLayout and its inner content layout, with no bound
 * variables and nothing to update. The dirty flag only records that a bind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rensavio.android.R;

public class ItemShippersTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The content layout is found through this id entry at index 1, so unlike the root its tag
        // is not cleared.
        sViewsWithIds.put(R.id.ll_content, 1);
    }

    public final LinearLayout contentLayout;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemShippersTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange returns false and setVariable accepts
        // no variable id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemShippersTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/item_shippers_title_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemShippersTitleBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Consuming the flag is all the work there is; afterwards hasPendingBindings reports
        // false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            // Setting any non-zero value is enough to mark a bind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
