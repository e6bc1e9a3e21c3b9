/*
 * Binding for activity_bottom_tab, built either by inflating the layout through DataBindingUtil or
 * by wrapping a root that is already inflated. bind() rejects views without this layout's tag. The
 * constructor maps the root, attaches the binding and marks it dirty, and executeBindings only
 * clears that flag because there are no variables or observables.
 */
package io.galvafen.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.galvafen.library.R;

/**
 * Binding for activity_bottom_tab: only its root LinearLayout is bound; no variables.
 */
public class ActivityBottomTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityBottomTabBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Maps one view, the root, with no includes and no extra id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, then setRootTag stores this binding on the
        // root so DataBindingUtil can find it; binding the same view again fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }

    public static ActivityBottomTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent the app registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBottomTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBottomTabBinding>inflate(inflater, R.layout.activity_bottom_tab, root, attachToRoot, bindingComponent);
    }

    public static ActivityBottomTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBottomTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_bottom_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBottomTabBinding(bindingComponent, view);
    }
}
