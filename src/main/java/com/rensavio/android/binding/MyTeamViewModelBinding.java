/*
 * Holds view references for the team screen layout and checks that the root view carries the
 * expected layout tag. The header, the tab container and the pager are found once in the
 * constructor through id lookups. They are then exposed as fields so the screen code can drive
 * them directly. No values are pushed into views, so a rebind only clears the pending-change
 * flags.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvafen.tab.NoScrollViewPager;
import com.rensavio.android.R;
import com.rensavio.android.viewmodel.activity.mine.MyTeamViewModel;

public class MyTeamViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the header is 1, the tab container 2 and the pager 3.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lly_header, 1);
        viewsWithIds.put(R.id.include_tablayout, 2);
        viewsWithIds.put(R.id.vp_pager, 3);
    }

    // views
    public final LinearLayout tabLayoutContainer;
    public final LinearLayout headerContainer;
    private final LinearLayout rootLayout;
    public final NoScrollViewPager viewPager;

    public MyTeamViewModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a four-slot array with the root plus the three ids
        // registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.tabLayoutContainer = (LinearLayout) bindings[2];
        this.headerContainer = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static MyTeamViewModelBinding bind(View root, DataBindingComponent bindingComponent) {
        // Stops a view inflated from another layout from being bound. A missing or different tag
        // throws here instead of producing casts that fail later.
        if (!"layout/activity_my_team_view_model_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MyTeamViewModelBinding(bindingComponent, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all flag and bit 0x1 marks a view-model change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is accepted and reported as handled, but nothing here keeps the value.
            // Any other id returns false.
            case 2:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyTeamViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MyTeamViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of every property on the observed object. It is the
            // only notice that sets the view-model bit.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view properties are updated here, so a rebind only zeroes the flags, and
        // hasPendingBindings then reports false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
