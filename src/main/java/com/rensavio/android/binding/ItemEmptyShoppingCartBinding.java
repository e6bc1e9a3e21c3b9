/*
 * Binds a fixed empty-cart layout that has no variables and no observed fields. setVariable
 * rejects every id, onFieldChange never asks for a rebind, and executeBindings only clears the
 * dirty flags. hasPendingBindings returns true from construction until the first executeBindings
 * runs.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemEmptyShoppingCartBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ItemEmptyShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in the layout is watched.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // The layout has a single view, the root, at index 0.
        this.rootLayout = (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemEmptyShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_empty_shopping_cart_0".equals(view.getTag())) {
            return new ItemEmptyShoppingCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the layout takes no data.
        return false;
    }
}
