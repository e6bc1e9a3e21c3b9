/*
 * Data-binding class for the exercise screen layout. It maps the tagged root and three views found
 * by id into fields, and it binds no values on a rebind. bind checks the root's tag before
 * constructing. The constructor resolves the views once through mapBindings, and then
 * invalidateAll marks a pending rebind that executeBindings only clears.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvafen.tab.NoScrollViewPager;
import com.rensavio.android.R;

/**
 * Binds activity_exercise_view_model, whose header, tab strip and pager are filled by
 * ExerciseViewModel. No variable is applied to any view.
 */
public class ExerciseViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array; the root takes slot 0, giving the 4
        // slots passed to mapBindings.
        viewsWithIds.put(R.id.lly_header, 1);
        viewsWithIds.put(R.id.include_tablayout, 2);
        viewsWithIds.put(R.id.vp_pager, 3);
    }

    public final LinearLayout lyHeader;
    public final LinearLayout includeTabLayout;
    private final LinearLayout rootLayout;
    public final NoScrollViewPager vpPager;
    private long dirtyFlags = -1L;

    public ExerciseViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: nothing is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.lyHeader = (LinearLayout) bindings[1];
        this.includeTabLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is cleared after mapping; setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.vpPager = (NoScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ExerciseViewBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view fails fast here
        // instead of being mis-mapped.
        if (!"layout/activity_exercise_view_model_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ExerciseViewBinding(bindingComponent, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit only keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is accepted but ignored: nothing in the layout reads the view model.
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so change notifications are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
