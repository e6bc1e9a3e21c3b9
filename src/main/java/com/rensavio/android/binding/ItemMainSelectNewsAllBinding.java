/*
 * Binds a layout made of one root LinearLayout, exposed as newsAllLayout. A NewsListViewModel
 * watched at slot 0 only sets a dirty bit when it changes. executeBindings reads and clears the
 * bits without writing to the view, so each rebind just empties the pending state.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.NewsListViewModel;

public class ItemMainSelectNewsAllBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is needed, because the only view used is the root, which mapBindings returns at
     * index 0.
     */
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks a change in the watched list model and 0x2 a full invalidation set by
     * invalidateAll; -1 holds every bit until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    // views
    public final LinearLayout newsAllLayout;

    public ItemMainSelectNewsAllBinding(DataBindingComponent bindingComponent,  View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.newsAllLayout = ((LinearLayout) bindings[0]);
        this.newsAllLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor's
            // invalidateAll before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 returns true while other ids return false; the value passed is not kept.
            case 2 :
                return true;
            default:
                variableSet = false;
        }
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, matching the count 1 given to the super
                // constructor.
                return onNewsListChange((NewsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onNewsListChange(NewsListViewModel NewsListField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemMainSelectNewsAllBinding bind( View view,  DataBindingComponent bindingComponent) {
        // The tag holds the layout name of this binding.
        if (!"layout/item_main_select_news_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainSelectNewsAllBinding(bindingComponent, view);
    }
}
