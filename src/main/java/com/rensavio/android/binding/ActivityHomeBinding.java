/*
 * Binds the home screen layout: the constructor takes the root, a pager and a tab container out of
 * the inflated view tree, and invalidateAll then schedules a first pass. A change to the
 * HomeViewModel watched at slot 0 only sets a dirty bit. executeBindings reads and clears the bits
 * without writing any view property, so each rebind just empties the pending state.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvafen.tab.NoScrollViewPager;
import com.rensavio.android.R;
import com.rensavio.android.viewmodel.activity.HomeViewModel;

public class ActivityHomeBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps the two view ids to array indices 1 and 2 for mapBindings; the root needs no entry and
     * comes back at index 0.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_pager, 1);
        viewsWithIds.put(R.id.include_tablayout, 2);
    }

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation; the -1 start value keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    public final LinearLayout tabLayout;
    private final LinearLayout contentLayout;
    public final NoScrollViewPager viewPager;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // Three views in total: index 0 is the root, 1 the pager and 2 the tab container, matching
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.tabLayout = ((LinearLayout) bindings[2]);
        this.contentLayout = ((LinearLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.viewPager = ((NoScrollViewPager) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag holds the layout name of this binding.
        if (!"layout/activity_home_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 returns true and every other id returns false, so the caller learns whether
            // this binding has that variable; the value passed in is not kept.
            case 2:
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeViewModel ViewModelField, int fieldId) {
        switch (fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
