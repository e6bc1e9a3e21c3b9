/*
 * Binds a full-screen preview layout to a PreviewPictureViewModel, where the only bound value is
 * the back button's click listener. The constructor pulls the root, the back button and the pager
 * out of the inflated tree once. setViewModel, or setVariable with id 2, stores the model, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the lock, then reapplies the listener. Change notifications from the
 * model come in through onFieldChange and set the same bit 0x1.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.activity.PreviewPictureViewModel;
import com.rensavio.android.widget.HackyViewPager;

public class ActivityPreviewPictureViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the pager is found through its resource id, at index 2; the root and back button sit at
     * indexes 0 and 1 and have their tags cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_content, 2);
    }

    public final HackyViewPager viewPager;
    private final FrameLayout root;
    private final ImageButton backButton;
    private PreviewPictureViewModel mViewModel;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; the all-ones start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewPictureViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the registration on the view
        // model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.viewPager = (HackyViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPreviewPictureViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A null tag or a tag from another layout fails this equals check, so only a view inflated
        // from this layout can be bound.
        if (!"layout/activity_preview_picture_view_model_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityPreviewPictureViewModelBinding(bindingComponent, view);
    }

    private boolean onChangeViewModel1(PreviewPictureViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id returns false and triggers no
        // rebind.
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

    public void setViewModel(PreviewPictureViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewPictureViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackListener = null;

        // Either bit triggers the read, so a model swap and a full rebind do the same work; with a
        // null model the listener stays null and the button's click handler is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.backListener
                viewModelBackListener = viewModel.getBackListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(viewModelBackListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 alone already makes every branch of
            // executeBindings run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel1((PreviewPictureViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((PreviewPictureViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
