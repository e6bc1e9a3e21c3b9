/*
 * Shows two strings from a ProductIntroduceChildViewModel in the two TextViews under a
 * LinearLayout root. The observable from getName feeds the first TextView and the one from
 * getValue feeds the second. Observable changes set bits in mDirtyFlags through onFieldChange.
 * executeBindings takes a snapshot of those bits, clears them, and re-reads and re-registers only
 * the observable that the set bits cover before setting the text. With no model, both texts are
 * set to null.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.viewmodel.item.ProductIntroduceChildViewModel;

public class ItemProductDetailIntroduceChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private ProductIntroduceChildViewModel mViewModel;

    public ItemProductDetailIntroduceChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the value string, 1 for the model, 2 for the name string.
        super(bindingComponent, root, 3);
        // Index 0 is the root and indices 1 and 2 are the two TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductDetailIntroduceChildBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_introduce_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailIntroduceChildBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks 0xb and 0xe, so both
                // TextViews update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // 2 is the viewModel variable id; other ids return false.
                case 2 :
                    setViewModel((ProductIntroduceChildViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewModel(ProductIntroduceChildViewModel ViewModel) {
        // Slot 1 watches the model itself; a null model clears the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0xb and 0xe, so a new model refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the getValue observable and slot 2 holds the getName one, so onChangeTitle
        // sets 0x1 for value changes and onChangeContent sets 0x4 for name changes.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((ProductIntroduceChildViewModel) object, fieldId);
            case 2 :
                return onChangeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty.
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
    private boolean onChangeViewModel(ProductIntroduceChildViewModel ViewModel, int fieldId) {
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
    private boolean onChangeContent(android.databinding.ObservableField<java.lang.String> Content, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        java.lang.String valueGet = null;
        android.databinding.ObservableField<java.lang.String> Title = null;
        ProductIntroduceChildViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> Content = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers value (0x1), model (0x2) and full refresh (0x8); a name-only change (0x4
            // & 0xb = 0) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.value
                        Content = viewModel.getValue();
                    }
                // Slot 0 carries the value observable, so its changes reach the onChangeTitle
                // handler and set 0x1.
                updateRegistration(0, Content);


                if (Content != null) {
                    // read viewModel.value.get()
                    valueGet = Content.get();
                }
            }
            // 0xe covers model (0x2), name (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        Title = viewModel.getName();
                    }
                // Slot 2 carries the name observable, so its changes set 0x4 through
                // onChangeContent.
                updateRegistration(2, Title);


                if (Title != null) {
                    // read viewModel.name.get()
                    titleGet = Title.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The first TextView gets the name text, or null when the model or its observable is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The second TextView gets the value text, under the same mask that guarded its read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): null
    flag mapping end*/
}
