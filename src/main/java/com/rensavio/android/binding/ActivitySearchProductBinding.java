/*
 * Maps the search product layout's root and three frame views into public fields and keeps the
 * data binding dirty-flag bookkeeping, but binds no values. A change reported at local id 0 sets
 * bit 0x1, and invalidateAll sets 0x2. The class never calls updateRegistration, so in the shown
 * code only invalidateAll sets bits, and executeBindings only clears them.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.activity.coupon.SearchProductViewModel;

public class ActivitySearchProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flHeader;
    public final FrameLayout flHistory;
    public final FrameLayout flyContent;
    private final LinearLayout llRoot;
    public final FrameLayout includeSearchBar;
    public final FrameLayout includeProductList;
    public final FrameLayout includeSearchHistory;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 are reached through these ids; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.fl_header, 1);
        sViewsWithIds.put(R.id.fly_content, 2);
        sViewsWithIds.put(R.id.fl_history, 3);
    }

    public ActivitySearchProductBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, which onFieldChange sends to onChangeViewModel.
        super(bindingComponent, root, 1);
        Object[] os = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flHeader = ((FrameLayout) os[1]);
        this.flHistory = ((FrameLayout) os[3]);
        this.flyContent = ((FrameLayout) os[2]);
        this.llRoot = ((LinearLayout) os[0]);
        this.llRoot.setTag(null);
        // The three include fields read the same slots as flHeader, flyContent and flHistory, so
        // each is a second reference to one of those frames.
        this.includeSearchBar = (FrameLayout) os[1];
        this.includeProductList = (FrameLayout) os[2];
        this.includeSearchHistory = (FrameLayout) os[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivitySearchProductBinding bind(View v, DataBindingComponent component) {
        if ("layout/activity_search_product_0".equals(v.getTag())) {
            return new ActivitySearchProductBinding(component, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }

    private boolean onChangeViewModel(SearchProductViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed; other ids are ignored and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchProductViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; assigning it drops any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor's invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is reported as handled, but the value is not stored anywhere, so setting it
            // changes nothing on screen.
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the flags so that hasPendingBindings returns false after a pass; no view
            // is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
