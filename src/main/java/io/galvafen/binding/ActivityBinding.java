/*
 * Data binding class for the include_hf_swipe_recycler layout, tying one RecyclerRefreshViewModel
 * to nine views. The constructor maps the tagged views and invalidates everything. setViewModel
 * registers the model and requests a rebind. executeBindings takes and clears the dirty flags,
 * reads four observables from the model and re-registers them so their changes come back through
 * onFieldChange. It then pushes their values to the loading background, the content container's
 * layout animation and the header and footer elevation. Each method reads or writes dirtyFlags
 * only inside synchronized(this).
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import io.galvafen.library.ui.bindingadapter.viewgroup.BaseBindingAdapter;
import io.galvafen.recycler.RecyclerRefreshViewModel;

/**
 * Binds a RecyclerRefreshViewModel to include_hf_swipe_recycler: a RelativeLayout holding the
 * header, the swipe-refreshed content, the empty, network-error and loading views, the footer
 * shadow and the footer. Slots 0 to 3 are the observables read from the model and slot 4 is the
 * model itself; each owns the dirty bit 1L << slot, and bit 0x20 means "rebind everything".
 */
public class ActivityBinding extends ViewDataBinding {
    /**
     * Both are null: the layout includes no other layouts, and views are located only by binding
     * tags, not by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout parentViewGroup;
    public final FrameLayout headerContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout contentContainer;
    public final FrameLayout emptyContainer;
    public final FrameLayout netWorkErrorContainer;
    public final FrameLayout loadingView;
    public final FrameLayout footerShadowContainer;
    public final FrameLayout footerContainer;
    // variables
    private RecyclerRefreshViewModel viewModel;
    // dirty flag
    private long dirtyFlags = -1L;

    public ActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots: the four model observables plus the model itself.
        super(bindingComponent, root, 5);
        // Index 0 is the root; the other views carry the tags binding_1 to binding_8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.parentViewGroup = (RelativeLayout) bindings[0];
        // Each mapped view's binding tag is cleared here, and only the root gets a tag back,
        // through setRootTag.
        this.parentViewGroup.setTag(null);
        this.headerContainer = (FrameLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.contentContainer = (FrameLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[4];
        this.emptyContainer.setTag(null);
        this.netWorkErrorContainer = (FrameLayout) bindings[5];
        this.netWorkErrorContainer.setTag(null);
        this.loadingView = (FrameLayout) bindings[6];
        this.loadingView.setTag(null);
        this.footerShadowContainer = (FrameLayout) bindings[7];
        this.footerShadowContainer.setTag(null);
        this.footerContainer = (FrameLayout) bindings[8];
        this.footerContainer.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag so the first executeBindings fills every view.
        invalidateAll();
    }

    public static ActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as the first variant of include_hf_swipe_recycler; any other
        // view fails at once, with its tag in the message.
        if (!"layout/include_hf_swipe_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBinding(bindingComponent, view);
    }

    public void setViewModel(RecyclerRefreshViewModel viewModel) {
        // Slot 4 watches the model itself, and re-registering replaces the listener on any
        // previous model.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is 1L << 4, the model's slot bit, so the next pass re-reads all four
            // observables.
            dirtyFlags |= 0x10L;
        }
        // 2 is the id of the "viewModel" variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecyclerRefreshViewModel viewModel = this.viewModel;
        ObservableInt viewModelLoadingBgRes = null;
        ObservableBoolean viewModelIsAnimateLayoutChanges = null;
        ObservableBoolean viewModelIsEnableHeaderElevation = null;
        ObservableBoolean viewModelIsEnableFooterElevation = null;
        int viewModelLoadingBgResGet = 0;
        boolean viewModelIsAnimateLayoutChangesGet = false;
        boolean viewModelIsEnableHeaderElevationGet = false;
        boolean viewModelIsEnableFooterElevationGet = false;
        // Any change re-reads all four values, so every mask below is the full 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With no model, the four observables stay null, so the registrations below release
            // any old ones and the views get 0 and false.
            if (viewModel != null) {
                // read viewModel.loadingBgRes
                viewModelLoadingBgRes = viewModel.getLoadingBgRes();
                // read viewModel.isAnimateLayoutChanges
                viewModelIsAnimateLayoutChanges = viewModel.getIsAnimateLayoutChanges();
                // read viewModel.isEnableHeaderElevation
                viewModelIsEnableHeaderElevation = viewModel.getIsEnableHeaderElevation();
                // read viewModel.isEnableFooterElevation
                viewModelIsEnableFooterElevation = viewModel.getIsEnableFooterElevation();
            }
            // Registration makes a later change to any of these observables call onFieldChange
            // with its slot number, which sets that slot's bit for the next pass.
            updateRegistration(0, viewModelLoadingBgRes);
            updateRegistration(1, viewModelIsAnimateLayoutChanges);
            updateRegistration(2, viewModelIsEnableHeaderElevation);
            updateRegistration(3, viewModelIsEnableFooterElevation);
            // A null observable leaves the default value of 0 or false.
            if (viewModelLoadingBgRes != null) {
                viewModelLoadingBgResGet = viewModelLoadingBgRes.get();
            }
            if (viewModelIsAnimateLayoutChanges != null) {
                viewModelIsAnimateLayoutChangesGet = viewModelIsAnimateLayoutChanges.get();
            }
            if (viewModelIsEnableHeaderElevation != null) {
                viewModelIsEnableHeaderElevationGet = viewModelIsEnableHeaderElevation.get();
            }
            if (viewModelIsEnableFooterElevation != null) {
                viewModelIsEnableFooterElevationGet = viewModelIsEnableFooterElevation.get();
            }
        }
        // Uses the same full mask, so all four views are set whenever any bit was dirty; a change
        // to loadingBgRes alone (bit 0x1) still updates the animation and both elevations.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The loading background goes through the view-level adapter, while the other three
            // use the viewgroup BaseBindingAdapter imported above.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.background(this.loadingView, viewModelLoadingBgResGet);
            BaseBindingAdapter.setAnimateLayoutChanges(this.contentContainer, viewModelIsAnimateLayoutChangesGet);
            BaseBindingAdapter.setEnableElevation(this.headerContainer, viewModelIsEnableHeaderElevationGet);
            BaseBindingAdapter.setEnableElevation(this.footerContainer, viewModelIsEnableFooterElevationGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a new binding counts as pending until its first pass.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because any non-zero value makes executeBindings refresh
            // everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks the slot's bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 2 is the same variable id that setViewModel passes to notifyPropertyChanged; a value
            // of another type fails the cast with a ClassCastException.
            case 2:
                setViewModel((RecyclerRefreshViewModel) variable);
                break;
            default:
                // Unknown ids return false, telling the caller the variable does not belong to
                // this layout.
                variableSet = false;
        }
        return variableSet;
    }
}
