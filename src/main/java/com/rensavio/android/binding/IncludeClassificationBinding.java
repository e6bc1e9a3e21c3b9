/*
 * Binds the include_classification layout, a LinearLayout and a NoScrollViewPager under a root,
 * which declares no bound expressions. The constructor looks up the views, then invalidateAll sets
 * the one full-rebind bit. executeBindings only clears the dirty bits, since no value is pushed
 * into any view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvafen.tab.NoScrollViewPager;
import com.rensavio.android.R;
import com.rensavio.android.viewmodel.reuse.ClassificationViewModel;

public class IncludeClassificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slot 0 is the root, which is
     * why the array size passed there is 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_tablayout, 1);
        sViewsWithIds.put(R.id.vp_pager, 2);
    }
    // views
    public final LinearLayout includeTablayout;
    private final LinearLayout rootLayout;
    public final NoScrollViewPager vpPager;
    /**
     * a and b are filled from the same slots as includeTablayout and vpPager, so each pair refers
     * to one view object.
     */
    public final LinearLayout a;
    public final NoScrollViewPager b;
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeClassificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the only one handled by
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeTablayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vpPager = (NoScrollViewPager) bindings[2];
        this.a = (LinearLayout) bindings[1];
        this.b = (NoScrollViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variable 2 is accepted, but nothing in this layout is bound to it
        boolean variableSet = variableId == 2;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ClassificationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so the framework schedules a rebind; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModel(ClassificationViewModel ViewModel, int fieldId) {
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static IncludeClassificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_classification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeClassificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
