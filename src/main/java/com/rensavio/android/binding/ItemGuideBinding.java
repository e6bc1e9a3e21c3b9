/*
 * Shows a GuideViewModel's icon as the background of a single FrameLayout. setViewModel stores and
 * observes the model and sets a dirty bit. executeBindings later reads the icon drawable and
 * applies it. One bit records a model change, another is set by invalidateAll for a full rebind,
 * and every read and write of them happens under the binding's lock.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.GuideViewModel;

public class ItemGuideBinding extends ViewDataBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-mapped views, so
     * only tagged views are collected.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    // variables
    private GuideViewModel viewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 straight
     * away.
     */
    private long dirtyFlags = -1L;

    public ItemGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills a one-slot array with the tagged views under root; slot 0 is the
        // FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag, so any other view is rejected
        // before a binding is built on it.
        if (!"layout/item_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuideBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending model bit, which is harmless because
            // 0x2 alone passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable accepted; other ids return false so the caller can tell
            // the value was not taken.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.GuideViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(GuideViewModel viewModel) {
        // Observing the model under local id 0 makes its change notices arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GuideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GuideViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice (field id 0) marks the model dirty; a notice about one
            // property returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.icon
        android.graphics.drawable.Drawable viewModelIcon = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.rensavio.android.viewmodel.item.GuideViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null model the icon stays null, so the background below is set to null.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelIcon = viewModel.getIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, viewModelIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
