/*
 * Keeps a horizontal SlidingTabLayout, held inside a LinearLayout root, in step with a
 * TabViewModel through the data binding dirty-flag cycle. setViewModel, or setVariable with id 2,
 * stores the model, registers it in observable slot 0 and sets bit 0x1. invalidateAll sets bit
 * 0x2. Either bit makes the scheduled executeBindings copy every tab setting from the model onto
 * tabLayout. A whole-model change notification comes in through onFieldChange, which sets 0x1
 * again and lets the base class schedule another pass. Every read or write of dirtyFlags happens
 * under the binding's own monitor.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galvafen.tab.NoScrollViewPager;
import com.galvafen.tab.OnScrollChangedListener;
import com.galvafen.tab.OnTabSelectListener;
import com.galvafen.tab.SlidingTabLayout;

import io.galvafen.recycler.TabViewModel;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

import java.util.List;

public class IncludeTabLayoutBinding extends ViewDataBinding {
    /**
     * Both tables stay null, so mapBindings finds the two views only through their binding tags
     * and not by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    public final SlidingTabLayout tabLayout;
    private TabViewModel viewModel;
    /**
     * Bit 0x1 means the view model was replaced or reported a change, and bit 0x2 means
     * invalidateAll asked for a full pass. executeBindings tests the mask 0x3, so either bit
     * triggers the same full copy.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    
    public IncludeTabLayoutBinding(final DataBindingComponent bc, final View root) {
        // The last argument is the number of observable slots; the single slot, 0, holds the view
        // model.
        super(bc, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with 2.
        this.dirtyFlags = -1L;
        // Returns the views in binding-index order: index 0 is the LinearLayout root and index 1
        // is the tab layout.
        final Object[] bindings = mapBindings(bc, root, 2, IncludeTabLayoutBinding.sIncludes, IncludeTabLayoutBinding.sViewsWithIds);
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        this.tabLayout = (SlidingTabLayout)bindings[1];
        this.tabLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up again from that view.
        this.setRootTag(root);
        // Runs last, so a pass that happens before any model is set pushes the default values (0,
        // false, null) onto the tab layout.
        this.invalidateAll();
    }

    public static IncludeTabLayoutBinding bind(final View view, final DataBindingComponent bc) {
        // Accepts only a root whose tag matches this layout's tag; any other view, an untagged one
        // included, throws instead of being bound to the wrong layout.
        if (!"layout/include_tablayout_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTabLayoutBinding(bc, view);
    }
    
    /**
     * Only field id 0 marks the model dirty; any other id returns false, so the base class
     * schedules no rebind for it.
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
        // Moves the change listener from any previous model to this one, so notifications from the
        // old model stop reaching this binding.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2, the id setVariable routes here, has
        // changed.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        int viewModelIndicatorHeight = 0;
        int viewModelTabItemMarginBottom = 0;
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
        OnScrollChangedListener viewModelOnScrollChangedListener = null;
        boolean viewModelIndicatorVisible = false;
        boolean viewModelIsMatchParent = false;
        int viewModelIndicatorWidth = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TabViewModel viewModel = this.viewModel;
        // With a null model the locals keep their defaults, and the block below still applies
        // them. For example, setViewModel(null) sets 0x1, so the tab layout receives colour 0,
        // indicator width 0, null custom views and null listeners.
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
            viewModelIsMatchParent = viewModel.isMatchParent();
        }
        // Every setter runs on each pass that passes the mask, because the flags track no
        // individual properties.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BaseBindingAdapter.background(this.tabLayout, viewModelBackgroundColor);
            this.tabLayout.setCustomViews(viewModelCustomViews);
            this.tabLayout.setDistributeEvenly(viewModelDistributeEvenly);
            this.tabLayout.setIsMatchParent(viewModelIsMatchParent);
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
            // True from the moment any bit is set until the next executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also drops a pending 0x1. Bit 0x2 alone still makes
            // executeBindings run the full copy.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only registered slot, so the object is always the view model.
                return this.onChangeViewModel((TabViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 2 is the only variable handled here; any other id returns false so the caller can
        // tell it was not accepted.
        switch (variableId) {
            default: {
                return false;
            }
            case 2: {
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
