/*
 * Binds an order footer row's view model to its layout, and the only view update is the footer
 * layout's visibility, which comes from the inverse of the model's hasComment flag. setViewModel
 * and the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and applies the update. The model is observed
 * as local field 0 and its hasComment field as local field 1, so a change to either goes through
 * onFieldChange.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.OrderFooterViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class OrderFooterItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout footerLayout;
    private final LinearLayout rootLayout;
    // variables
    private OrderFooterViewModel mItem;
    /**
     * Pending rebind bits: 0x1 model, 0x2 hasComment field, 0x4 full invalidation; invalidateAll
     * in the constructor replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OrderFooterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Index 0 is the root layout and index 1 the footer layout; the casts rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OrderFooterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderFooterItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes the 0x7 test in executeBindings
                // and refreshes everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((OrderFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderFooterViewModel ViewModel) {
        // Registered as local field 0 so the model's own notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mItem = ViewModel;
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
                return onChangeViewModel((OrderFooterViewModel) object, fieldId);
            case 1 :
                return onChangeVisibleField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderFooterViewModel ItemBinding, int fieldId) {
        // Only field id 0 marks the model dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(ObservableField<Boolean> Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelHasComment = null;
        boolean viewModelHasCommentGet = false;
        com.rensavio.android.viewmodel.item.OrderFooterViewModel viewModel = mItem;
        java.lang.Boolean notViewModelHasComment = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasComment
                    viewModelHasComment = viewModel.hasComment;
                }
                // Re-registered on every pass so notifications follow the current hasComment
                // field; with a null model this passes null.
                updateRegistration(1, viewModelHasComment);


                // A null or false value counts as false, so the footer gets true unless hasComment
                // holds TRUE.
                if (viewModelHasComment != null) {
                    // read viewModel.hasComment.get()
                    viewModelHasCommentGet = java.lang.Boolean.TRUE.equals(viewModelHasComment.get());
                }



                    // read !(viewModel.hasComment.get())
                    notViewModelHasComment = !(viewModelHasCommentGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BaseBindingAdapter.visible(this.footerLayout, notViewModelHasComment);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasComment
        flag 2 (0x4L): null
    flag mapping end*/
}
