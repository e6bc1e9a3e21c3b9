/*
 * Binds the banner layout's root RelativeLayout, its view pager and its circle indicator to
 * fields. Pending rebinds are tracked with a dirty-flag word guarded by locking on the instance.
 * The layout has no bound variables or observed fields, so executeBindings only clears the flags.
 * Use bind to attach to an inflated view; it rejects views that lack the expected layout tag.
 */
package com.youth.banner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.R;

public class BannerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewPager, 1);
        sViewsWithIds.put(R.id.circleIndicator, 2);
    }

    public final com.youth.banner.view.BannerViewPager bannerViewPager;
    public final android.widget.LinearLayout circleIndicator;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, for the root, the pager and the indicator, matching the ids registered
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerViewPager = (com.youth.banner.view.BannerViewPager) bindings[1];
        this.circleIndicator = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is accepted and reported as set, though nothing is stored; every other id
            // returns false.
            case 2:
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a rebind as pending, so hasPendingBindings returns true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static BannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check throws RuntimeException, for example for a view inflated from another
        // layout or a view with no tag.
        if (!"layout/banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the same lock keeps a concurrent invalidateAll from being
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
