/*
 * Binds the news list container: a content frame whose visibility follows the Boolean given
 * through setVisible, setHasData or setVariable, an included gradient-line layout, and a pager
 * found by its id. It has no observable fields, so only explicit variable changes and full
 * invalidation mark it dirty. invalidateAll, hasPendingBindings and executeBindings each also
 * forward to the included binding.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemNewsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views: index 2, the header frame, hosts the include_gradient_line layout
        // bound at index 3, and the view with id vp_pager is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2,
            new String[] {"include_gradient_line"},
            new int[] {3},
            new int[] {R.layout.include_gradient_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_pager, 4);
    }

    // views
    public final com.galvafen.tab.NoScrollViewPager viewPager;
    public final android.widget.FrameLayout contentFrame;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout headerFrame;
    /**
     * Binding of the included layout; its pending bindings run at the end of every pass of this
     * binding.
     */
    private final IncludeGradientLineBinding gradientLine;
    /**
     * contentFrame, tabContainer and tabLayout all hold bindings[1], so all three refer to the
     * same FrameLayout.
     */
    public final android.widget.FrameLayout tabContainer;
    public final android.widget.FrameLayout tabLayout;

    // variable
    private Boolean visible;
    /**
     * Bits: 0x1 the visible variable, 0x2 full refresh.
     */
    private long mDirtyFlags = -1;


    public ItemNewsListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable ids, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        // init views
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // views
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerFrame = (android.widget.FrameLayout) bindings[2];
        this.headerFrame.setTag(null);
        this.gradientLine = (IncludeGradientLineBinding) bindings[3];
        this.viewPager = (com.galvafen.tab.NoScrollViewPager) bindings[4];

        // set root view
        this.tabContainer = (android.widget.FrameLayout) bindings[1];
        this.tabLayout = (android.widget.FrameLayout) bindings[1];
        setRootTag(root);

        invalidateAll();
    }

    public static ItemNewsListBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsListBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
        gradientLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (gradientLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 5 is the visible flag; every other id returns false.
            case 5:
                setVisible((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The tabs show only when there are news types.
     */
    public void setHasData(boolean hasData) {
        // Autoboxes the primitive, so this path never stores null.
        setVisible(hasData);
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        java.lang.Boolean visible = this.visible;

        // visible is null until something is set, and it is passed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBindingAdapter.visible(this.contentFrame, visible);
        }
        // Runs after this binding's own views on every pass, even when no local bit was set.
        gradientLine.executePendingBindings();
    }



}
