/*
 * Data-binding class for the tab items layout. The constructor maps the single view, tags the root
 * and marks itself dirty, and bind refuses a view whose tag names another layout. The dirty flag
 * is the only state and is guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package io.galvafen.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for include_tab_item_view_models: a single LinearLayout that holds the tab item views,
 * no variables or observables.
 */
public class IncludeTabItemViewModelsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    public final LinearLayout tabItems;
    // values
    private long dirtyFlags = -1L;

    public IncludeTabItemViewModelsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for one view from the layout; with no included layouts and no ID map, the tab items
        // container is the only entry, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray);
        this.tabItems = (LinearLayout) bindings[0];
        this.tabItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IncludeTabItemViewModelsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name exactly this layout, so a view inflated from any other layout fails
        // here with a RuntimeException.
        if (!"layout/include_tab_item_view_models_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTabItemViewModelsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step so that an invalidateAll running at
            // the same time is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, and hasPendingBindings stays true until the next
            // executeBindings zeroes it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                // No variable ids exist, so every id reaches the default branch and is reported as
                // not set.
                variableSet = false;
        }
        return variableSet;
    }
}
