/*
 * Keeps three container visibilities of an include layout in step with a recycler view model.
 * Setting the model, or a change on any of its three observables, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the
 * observables and applies their values. The constructor maps the tagged views and invalidates
 * everything, so the first pass runs even with no model, passing false for all three containers.
 */
package io.galvafen.viewmodel.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;
import io.galvafen.recycler.HeaderFooterRecyclerViewModel;

/**
 * Binds a HeaderFooterRecyclerViewModel to include_hf_recycler: a vertical LinearLayout with the
 * header, the recycler, the empty and the footer containers. The header, footer and empty
 * visibilities follow the model. Slots 0 to 2 are those observables and slot 3 is the model; each
 * owns the dirty bit 1L << slot, and bit 0x10 means "rebind everything".
 */
public class HeaderFooterRecyclerBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings finds the views by their
     * tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    public final FrameLayout headerContainer;
    public final FrameLayout recyclerContainer;
    public final FrameLayout emptyContainer;
    public final View emptyView;
    public final FrameLayout footerContainer;
    // variables
    private HeaderFooterRecyclerViewModel viewModel;
    // dirty flag
    private long dirtyFlags = -1L;

    public HeaderFooterRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 4 reserves the listener slots 0 to 3 that updateRegistration uses below.
        super(bindingComponent, root, 4);
        // Index 0 is the root; the other views carry the tags binding_1 to binding_5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag after mapping drops the binding_N marker that the layout used for the
        // lookup.
        this.rootLayout.setTag(null);
        this.headerContainer = (FrameLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.recyclerContainer = (FrameLayout) bindings[2];
        this.recyclerContainer.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[3];
        this.emptyContainer.setTag(null);
        this.emptyView = (View) bindings[4];
        this.emptyView.setTag(null);
        this.footerContainer = (FrameLayout) bindings[5];
        this.footerContainer.setTag(null);
        // Ties this binding to the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    public static HeaderFooterRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of include_hf_recycler carries this tag; any other view throws before the
        // constructor casts the mapped views.
        if (!"layout/include_hf_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFooterRecyclerBinding(bindingComponent, view);
    }

    public void setViewModel(HeaderFooterRecyclerViewModel viewModel) {
        // Registering slot 3 makes a whole-model change reach onFieldChange and set bit 0x8.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 2 is the id of the "viewModel" variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeaderFooterRecyclerViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelHeaderVisible = null;
        ObservableBoolean viewModelFooterVisible = null;
        ObservableBoolean viewModelEmptyVisible = null;
        boolean viewModelHeaderVisibleGet = false;
        boolean viewModelFooterVisibleGet = false;
        boolean viewModelEmptyVisibleGet = false;
        // Mask 0x1f covers all five bits, so any change re-reads all three observables; for
        // example, a header change (0x1) still refreshes the footer and empty containers.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.headerVisible
                viewModelHeaderVisible = viewModel.getHeaderVisible();
                // read viewModel.footerVisible
                viewModelFooterVisible = viewModel.getFooterVisible();
                // read viewModel.emptyVisible
                viewModelEmptyVisible = viewModel.getEmptyVisible();
            }
            // Registering even a null value drops the listener from an observable that the
            // previous model owned.
            updateRegistration(0, viewModelHeaderVisible);
            updateRegistration(1, viewModelFooterVisible);
            updateRegistration(2, viewModelEmptyVisible);
            // A missing model or observable leaves the value false.
            if (viewModelHeaderVisible != null) {
                viewModelHeaderVisibleGet = viewModelHeaderVisible.get();
            }
            if (viewModelFooterVisible != null) {
                viewModelFooterVisibleGet = viewModelFooterVisible.get();
            }
            if (viewModelEmptyVisible != null) {
                viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BaseBindingAdapter.visible(this.headerContainer, viewModelHeaderVisibleGet);
            BaseBindingAdapter.visible(this.footerContainer, viewModelFooterVisibleGet);
            BaseBindingAdapter.visible(this.emptyContainer, viewModelEmptyVisibleGet);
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
            // Assignment rather than OR replaces any pending bits with 0x10, which the 0x1f mask
            // still catches.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks the slot's bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // For example, slot 2 (empty visibility) sets 0x4 and slot 3 (the model) sets 0x8.
            dirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((HeaderFooterRecyclerViewModel) variable);
                break;
            // Any other variable id is refused, telling the caller that this layout has no such
            // variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
