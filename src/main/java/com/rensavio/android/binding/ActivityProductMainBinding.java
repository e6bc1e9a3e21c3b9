/*
 * Binds the product main activity layout to a ProductMainViewModel so that the view model's
 * loading flag controls elevation on flTop. The constructor maps the layout's views into fields.
 * setViewModel and the observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and reapplies the flag. Bit 0x1 marks a change
 * of the loading ObservableBoolean, 0x2 a change of the view model, and 0x4 a full invalidation;
 * the 0x7 mask makes all three do the same work. The runtime reaches onFieldChange with the local
 * ids given to updateRegistration: 0 for the loading flag and 1 for the view model.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.activity.coupon.ProductMainViewModel;

import io.galvafen.library.ui.bindingadapter.viewgroup.BaseBindingAdapter;

public class ActivityProductMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.fly_content to slot 2 of the array mapBindings returns, so that view gets a slot
     * even though no expression binds it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flTop;
    public final FrameLayout flyContent;
    private final LinearLayout llRoot;
    public final FrameLayout searchHeader;
    public final FrameLayout tabLayout;
    private ProductMainViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_content, 2);
    }

    public ActivityProductMainBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Three view slots: 0 is the root LinearLayout, 1 the top frame, 2 fly_content.
        Object[] os = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flTop = ((FrameLayout) os[1]);
        this.flTop.setTag(null);
        this.flyContent = ((FrameLayout) os[2]);
        this.llRoot = ((LinearLayout) os[0]);
        this.llRoot.setTag(null);
        // searchHeader reads the same slot as flTop, and tabLayout the same slot as flyContent, so
        // each pair refers to one view.
        this.searchHeader = (FrameLayout) os[1];
        this.tabLayout = (FrameLayout) os[2];
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass applies a value even before any view model is
        // set.
        this.invalidateAll();
    }

    public static ActivityProductMainBinding bind(View v, DataBindingComponent component) {
        // Only a root tagged with this layout's tag string is accepted; any other tag, including
        // null, ends in the RuntimeException below.
        if ("layout/activity_product_main_0".equals(v.getTag())) {
            return new ActivityProductMainBinding(component, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }

    /**
     * fieldId 0 means the whole observable changed; any other field id returns false and requests
     * no rebind.
     */
    private boolean onChangeEnabledState(ObservableBoolean enabledState, int fieldId) {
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

    private boolean onChangeViewModel(ProductMainViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((ProductMainViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by 0x4, which the 0x7
            // mask still covers.
            mDirtyFlags = 0x4L;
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

    public void setViewModel(ProductMainViewModel viewModel) {
        // Moves the observer in slot 1 from the previous view model to this one, so later changes
        // reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is the same variable id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2: {
                setViewModel((ProductMainViewModel) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean enabledState = null;
        ProductMainViewModel viewModel = mViewModel;
        boolean enabledStateGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoading()
                enabledState = viewModel.getLoading();
            }
            // Registers again on every pass because the view model may hand back a different
            // ObservableBoolean; with no view model this passes null and slot 0 is left
            // unobserved.
            updateRegistration(0, enabledState);

                if (enabledState != null) {
                    // read viewModel.getLoading().get()
                    enabledStateGet = enabledState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or a null flag, enabledStateGet stays false; when getLoading()
            // holds true, flTop gets true.
            BaseBindingAdapter.setEnableElevation(this.flTop, enabledStateGet);
        }
    }
}
