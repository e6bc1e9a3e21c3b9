/*
 * Keeps a SlidingVerticalTabLayout, which is itself the layout's root, in step with a TabViewModel
 * using the data binding dirty-flag cycle. setViewModel, or setVariable with id 2, stores the
 * model, registers it in observable slot 0 and sets bit 0x1. invalidateAll sets bit 0x2. The next
 * executeBindings then copies every tab setting from the model onto tabLayout. A whole-model
 * change notification comes in through onFieldChange, sets 0x1 again and lets the base class
 * schedule a further pass. Unlike the horizontal binding, no match-parent setting is copied.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvafen.tab.NoScrollViewPager;
import com.galvafen.tab.OnScrollChangedListener;
import com.galvafen.tab.OnTabSelectListener;
import com.galvafen.tab.SlidingVerticalTabLayout;

import io.galvafen.recycler.TabViewModel;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

import java.util.List;

public class IncludeVerticalTabLayoutBinding extends ViewDataBinding {
    /**
     * Both tables stay null, so the single view is found through its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    public final SlidingVerticalTabLayout tabLayout;
    private TabViewModel viewModel;
    /**
     * Bit 0x1 covers a replaced or changed view model and bit 0x2 covers invalidateAll;
     * executeBindings reacts to either under the mask 0x3.
     */
    private long dirtyFlags;
    
    public IncludeVerticalTabLayoutBinding(final DataBindingComponent bc, final View root) {
        // One observable slot, used for the view model.
        super(bc, root, 1);
        this.dirtyFlags = -1L;
        // Only one view is mapped: the root, which is the vertical tab layout at index 0.
        final Object[] bindings = mapBindings(bc, root, 1, IncludeVerticalTabLayoutBinding.sIncludes, IncludeVerticalTabLayoutBinding.sViewsWithIds);
        this.tabLayout = (SlidingVerticalTabLayout)bindings[0];
        this.tabLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Replaces the initial -1 with 2, so the first pass applies the defaults even if no model
        // has been set yet.
        this.invalidateAll();
    }

    public static IncludeVerticalTabLayoutBinding bind(final View view, final DataBindingComponent bc) {
        // A root whose tag does not match this layout's tag, or that has no tag, is rejected with
        // an exception.
        if (!"layout/include_vertical_tablayout_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeVerticalTabLayoutBinding(bc, view);
    }
    
    /**
     * Reacts only to field id 0, which sets 0x1 and returns true so the base class schedules a
     * rebind; other ids return false.
     */
    private boolean onChangeViewModel(final TabViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    public void setViewModel(final TabViewModel viewModel) {
        // Shifts the listener in slot 0 from the previous model to this one before the field is
        // replaced.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 2, the same id setVariable maps to this
        // setter.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        int viewModelIndicatorHeight = 0;
        TabViewModel viewModel = null;
        OnTabSelectListener viewModelTabSelectedListener = null;
        int viewModelTabItemMarginLeft = 0;
        boolean viewModelDistributeEvenly = false;
        boolean viewModelSmoothScroll = false;
        NoScrollViewPager viewModelViewPager = null;
        int viewModelBackgroundColor = 0;
        List<View> viewModelCustomViews = null;
        int viewModelTab_right = 0;
        int viewModelTabItemMarginTop = 0;
        long dirtyFlags;
        int viewModelIndicatorColor = 0;
        int viewModelTabItemMarginBottom = 0;
        OnScrollChangedListener viewModelOnScrollChangedListener = null;
        boolean viewModelIndicatorVisible = false;
        int viewModelIndicatorWidth = 0;
        // Snapshots and zeroes the flags atomically; a model change that arrives while the setters
        // below run sets bits that the following pass will handle.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // A null model leaves every local at 0, false or null. Those values are still written
        // below, so for example after setViewModel(null) the indicator height and all four tab
        // margins become 0.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            viewModelTabItemMarginBottom = viewModel.getTabItemMarginBottom();
            viewModelTabItemMarginLeft = viewModel.getTabItemMarginLeft();
            viewModelIndicatorHeight = viewModel.getIndicatorHeight();
            viewModelCustomViews = viewModel.getCustomViews();
            viewModelBackgroundColor = viewModel.getBackground();
            viewModelOnScrollChangedListener = viewModel.getOnScrollChangedListener();
            viewModelTab_right = viewModel.getTabItemMarginRight();
            viewModelDistributeEvenly = viewModel.isDistributeEvenly();
            viewModelTabItemMarginTop = viewModel.getTabItemMarginTop();
            viewModelTabSelectedListener = viewModel.getTabSelectedListener();
            viewModelIndicatorVisible = viewModel.isIndicatorVisible();
            viewModelViewPager = viewModel.getViewPager();
            viewModelIndicatorColor = viewModel.getIndicatorColor();
            viewModelSmoothScroll = viewModel.isSmoothScroll();
            viewModelIndicatorWidth = viewModel.getIndicatorWidth();
        }
        // Every property is written whenever either bit is set; nothing here compares against the
        // values already on the view.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BaseBindingAdapter.background(this.tabLayout, viewModelBackgroundColor);
            this.tabLayout.setCustomViews(viewModelCustomViews);
            this.tabLayout.setDistributeEvenly(viewModelDistributeEvenly);
            this.tabLayout.setOnScrollChangedListener(viewModelOnScrollChangedListener);
            this.tabLayout.setSelectedIndicatorColor(viewModelIndicatorColor);
            this.tabLayout.setSelectedIndicatorVisible(viewModelIndicatorVisible);
            this.tabLayout.setSelectedIndicatorWidth(viewModelIndicatorWidth);
            this.tabLayout.setSelectedIndicatorheight(viewModelIndicatorHeight);
            this.tabLayout.setSmoothScroll(viewModelSmoothScroll);
            this.tabLayout.setTabItemMarginBottom(viewModelTabItemMarginBottom);
            this.tabLayout.setTabItemMarginLeft(viewModelTabItemMarginLeft);
            this.tabLayout.setTabItemMarginRight(viewModelTab_right);
            this.tabLayout.setTabItemMarginTop(viewModelTabItemMarginTop);
            this.tabLayout.setTabSelectedListener(viewModelTabSelectedListener);
            this.tabLayout.setViewPager(viewModelViewPager);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken and cleared the pending bits.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, but 0x2 alone is enough for the next pass to copy
            // everything.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds only the view model, which makes the cast hold.
                return this.onChangeViewModel((TabViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case 2: {
                // Throws ClassCastException if the object for id 2 is not a TabViewModel.
                this.setViewModel((TabViewModel)variable);
                return true;
            }
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
