/*
 * Binds the include_classify layout's view model to two views: the int held by viewModel.colorRes
 * is passed as the background of frameContent, and viewModel.enabled switches elevation on
 * llyRoot. setViewModel and the change handlers for the two observables each set one dirty bit and
 * request a rebind. executeBindings then re-reads only the chains whose bits are set, re-registers
 * the observables it reads, and calls the adapters. A null view model or observable makes the
 * defaults 0 and false get applied.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.reuse.ClassifyListViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

import io.galvafen.library.ui.bindingadapter.viewgroup.BaseBindingAdapter;

public class IncludeClassifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are looked up by id; slots 0 to 2 are the three views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.lly_empty, 4);
        sViewsWithIds.put(R.id.fly_content, 5);
        sViewsWithIds.put(R.id.lly_network_error, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
    }
    // views
    public final LinearLayout flyContent;
    public final LinearLayout llyEmpty;
    public final LinearLayout llyRoot;
    public final LinearLayout llyNetworkError;
    public final FrameLayout frameContent;
    public final PercentRelativeLayout percentRoot;
    public final SwipeRefreshLayout swipeLayout;
    /**
     * a, b, c, d and g come from the same slots as llyRoot, flyContent, frameContent, llyEmpty and
     * swipeLayout; e is the only reference to slot 7.
     */
    public final LinearLayout a;
    public final LinearLayout b;
    public final FrameLayout c;
    public final LinearLayout d;
    public final SwipeRefreshLayout g;
    public final View e;
    // variables
    private ClassifyListViewModel mViewModel;
    /**
     * Bits: 0x1 colorRes, 0x2 enabled, 0x4 view model, 0x8 full rebind; starts all set and is
     * replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public IncludeClassifyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 colorRes, 1 enabled, 2 the view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flyContent = (LinearLayout) bindings[5];
        this.llyEmpty = (LinearLayout) bindings[4];
        this.llyRoot = (LinearLayout) bindings[1];
        this.llyRoot.setTag(null);
        this.llyNetworkError = (LinearLayout) bindings[6];
        this.frameContent = (FrameLayout) bindings[2];
        this.frameContent.setTag(null);
        this.percentRoot = (PercentRelativeLayout) bindings[0];
        this.percentRoot.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[3];
        this.a = (LinearLayout) bindings[1];
        this.b = (LinearLayout) bindings[5];
        this.c = (FrameLayout) bindings[2];
        this.d = (LinearLayout) bindings[4];
        this.g = (SwipeRefreshLayout) bindings[3];
        this.e = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ClassifyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ClassifyListViewModel ViewModel) {
        // Moves the slot 2 listener to the new view model, so later change notifications from it
        // reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(2) tells observers of this binding that its viewModel variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackground((ObservableInt) object, fieldId);
            case 1 :
                return onChangeElevated((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((ClassifyListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackground(ObservableInt Background, int fieldId) {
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
    private boolean onChangeElevated(ObservableBoolean Elevated, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ClassifyListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBackground = 0;
        boolean viewModelElevated = false;
        ObservableInt viewModelColorRes = null;
        ClassifyListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelEnabled = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is colorRes, view model or full rebind. Example: only enabled changes, so
            // dirtyFlags is 0x2; 0x2 & 0xd is 0 and the background is left alone, while 0x2 & 0xe
            // picks up the elevation.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.colorRes
                            viewModelColorRes = viewModel.getColorRes();
                        }
                        // Re-registering slot 0 on each pass makes the binding follow a different
                        // ObservableInt if the view model returns one, and drops the listener when
                        // it is null.
                        updateRegistration(0, viewModelColorRes);


                        if (viewModelColorRes != null) {
                            // read viewModel.colorRes.get()
                            viewModelBackground = viewModelColorRes.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelElevated = viewModelEnabled.get();
                    }
            }
        }
        // Uses the same 0xe mask as the read above, so the adapter only runs when
        // viewModelElevated was just recomputed; otherwise the default false would be pushed.
        if ((dirtyFlags & 0xeL) != 0) {
                BaseBindingAdapter.setEnableElevation(this.llyRoot, viewModelElevated);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.background(this.frameContent, viewModelBackground);
        }
    }
    public static IncludeClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from a different layout before any cast in the
        // constructor can fail.
        if (!"layout/include_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeClassifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.colorRes
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
