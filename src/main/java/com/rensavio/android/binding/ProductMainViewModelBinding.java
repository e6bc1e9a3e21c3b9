/*
 * Wraps a drawer root holding a content frame and a menu layout, exposing all three views as
 * public fields without binding any data to them. The frame and menu are located through the
 * static id table. setVariable accepts id 2 without storing the value, and executeBindings only
 * clears dirtyFlags, so any pass, including one caused by a local id 0 change, updates no view.
 */
package com.rensavio.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ProductMainViewModel;

public class ProductMainViewModelBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the frame and menu view ids to slots 1 and 2 of the array mapBindings returns,
        // which is how views with an id but no binding tag are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fly_content, 1);
        sViewsWithIds.put(R.id.ll_menu, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flyContent;
    @NonNull
    public final android.widget.LinearLayout menuLayout;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;

    private long dirtyFlags = -1;

    public ProductMainViewModelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable slot (id 0) for the superclass, but three view slots in the
        // mapBindings call below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Only the root's tag is cleared, because the frame and menu were located by id.
        this.drawerLayout.setTag(null);
        this.flyContent = (android.widget.FrameLayout) bindings[1];
        this.menuLayout = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ProductMainViewModelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_product_main_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductMainViewModelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setting it schedules a pass that only clears the
                // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable 2 is accepted but not bound to any view
        if (2 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((ProductMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onMenuChanged(ProductMainViewModel menu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, which makes hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
