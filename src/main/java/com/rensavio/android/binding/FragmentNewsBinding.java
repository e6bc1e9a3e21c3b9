/*
 * Binds a news screen layout to a NewsTypeViewModel and drives the visibility of its content area,
 * divider and pager from the model's loading flag. setViewModel registers the model in slot 0 (bit
 * 0x1). executeBindings reads getLoading() and registers it in slot 1 (bit 0x2), so flipping that
 * flag later reaches onFieldChange and requests another pass; invalidateAll sets 0x4. Any of the
 * three bits rereads the flag and applies it to all three views. The header, empty view and
 * loading view are only located by id and exposed; this class never updates them.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.cart.NewsTypeViewModel;

public class FragmentNewsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding expression. Their values are their indexes 4 to 6 in
        // the bindings array, after the tagged views 0 to 3.
        sViewsWithIds.put(R.id.lly_header, 4);
        sViewsWithIds.put(R.id.lly_empty, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }
    // views
    public final android.widget.FrameLayout flContent;
    public final android.widget.LinearLayout llEmpty;
    public final android.widget.LinearLayout llHeader;
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loadingView;
    /**
     * Kept private and only has its tag cleared; no binding value is applied to it.
     */
    private final android.widget.RelativeLayout rlRoot;
    public final android.view.View viewDivider;
    public final com.galvafen.tab.NoScrollViewPager viewPager;
    // variables
    private NewsTypeViewModel mViewModel;
    // 0x1 view model, 0x2 loading flag, 0x4 forces a full rebind
    private long mDirtyFlags = -1L;

    public FragmentNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the model and 1 for its loading flag.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flContent = (android.widget.FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.llEmpty = (android.widget.LinearLayout) bindings[5];
        this.llHeader = (android.widget.LinearLayout) bindings[4];
        this.loadingView = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.viewDivider = (android.view.View) bindings[2];
        this.viewDivider.setTag(null);
        this.viewPager = (com.galvafen.tab.NoScrollViewPager) bindings[3];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NewsTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NewsTypeViewModel ViewModel) {
        // Replacing the model sets bit 0x1, which rereads getLoading() so slot 1 is re-registered
        // against the new model's flag. With null, slot 1 is cleared and the three views receive
        // false.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewsTypeViewModel) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsTypeViewModel ViewModel, int fieldId) {
        // Only field id 0 counts. Any other property id returns false, and no rebind is requested.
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
    private boolean onChangeLoadingFlag(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Example: the model's loading flag switches to true. Field id 0 arrives and bit 0x2 is
        // set, and the next pass passes true to visible for flContent, viewDivider and viewPager.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean loadingFlagGetBoolean = false;
        com.rensavio.android.viewmodel.cart.NewsTypeViewModel viewModel;
        android.databinding.ObservableBoolean loadingFlag = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means a flag change during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;
        // read loadingFlag.get()
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.getLoading()
                if(viewModel != null) {
                    // read viewModel.getLoading()
                    loadingFlag = viewModel.getLoading();
                }
                // Registering null when the model is absent removes the previous observer, so an
                // old model's flag stops triggering passes.
                updateRegistration(1, loadingFlag);


                if (loadingFlag != null) {
                    // read loadingFlag.get()
                    loadingFlagGetBoolean = loadingFlag.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views receive the same value, so they are flagged visible together; false
            // is passed when the model or its flag is null.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.flContent, loadingFlagGetBoolean);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.viewDivider, loadingFlagGetBoolean);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.viewPager, loadingFlagGetBoolean);
        }
    }

    public static FragmentNewsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag string, including when
        // the root has no tag at all.
        if (!"layout/fragment_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsBinding(bindingComponent, view);
    }
}
