/*
 * Binds a BannerViewModel to a layout that holds a Banner inside a PercentRelativeLayout root, and
 * sizes that root from two values read off the model. setViewModel, setVariable or an observed
 * change on the model sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * consumes those bits and pushes the values to the views. bind accepts a root view only when its
 * tag names the expected layout.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.youth.banner.Banner;
import com.zhy.android.percent.support.PercentRelativeLayout;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;
import io.galvafen.recycler.BannerViewModel;

public class BannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the banner's view id to binding slot 1 so mapBindings can find it by id; slot 0 is the
     * tagged root layout.
     */
    private static final SparseIntArray sparseIntArray;
    public final Banner banner;
    private final PercentRelativeLayout rootLayout;
    // variables
    private BannerViewModel viewModel;
    // values
    private long dirtyFlags = -1L;

    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.banner, 1);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        // Two binding slots: index 0 is the root found by tag and index 1 is the banner found
        // through sparseIntArray.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray);
        this.banner = (Banner) bindings[1];
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a null tag, throws, so a view inflated from a different layout
        // can't be wrapped by this binding.
        if (!"layout/include_banner_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerBinding(bindingComponent, view);
    }

    public void setViewModel(BannerViewModel viewModel) {
        // Slot 0 now observes the new model, so its later field-0 notifications reach
        // onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a view model change and bit 2 is set only by invalidateAll; dirtyFlags
            // starts at -1, so every bit is set and the first pass binds everything.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int indicatorMarginRight = 0;
        BannerViewModel viewModel = this.viewModel;
        int indicatorMarginLeft = 0;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null view model both values stay 0.
            if (viewModel != null) {
                indicatorMarginRight = viewModel.getIndicatorMarginRight();
                indicatorMarginLeft = viewModel.getIndicatorMarginLeft();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Mask 3 covers bits 1 and 2; for example, with a null model after invalidateAll the
            // root layout's height and width are both set to 0.
            BaseBindingAdapter.setHeight(this.rootLayout, indicatorMarginLeft);
            BaseBindingAdapter.setWidth(this.rootLayout, indicatorMarginRight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 instead of OR-ing, which drops any pending bit 1; the next pass still
            // rebinds because mask 3 includes bit 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((BannerViewModel) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(BannerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the model dirties the binding; any other field id returns false
            // and causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the view model; an object of another type throws
            // ClassCastException, and any other id returns false.
            case 2:
                setViewModel((BannerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
