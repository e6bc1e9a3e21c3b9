/*
 * Binds the root ImageView to a ProductImageIntroduceViewModel. The ObservableInt from
 * getItemCount sets the view's height. The string from getTitle and the drawable from
 * getImagePlaceHolder go to ImageBindingAdapters.loadUrlWithPlaceholder. Each observable change
 * sets a bit in mDirtyFlags through onFieldChange. executeBindings then takes a snapshot of those
 * bits and clears them, re-reads and re-registers only the observables the set bits cover, and
 * pushes the new values. With no model, the view gets height 0 and a null string and placeholder.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.viewmodel.item.ProductImageIntroduceViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemProductDetailImageIntroduceBinding extends ViewDataBinding {

    /**
     * Null because nothing is included and no view is looked up by id; only the root is mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView mboundView0;
    // variables
    private ProductImageIntroduceViewModel mViewModel;

    public ItemProductDetailImageIntroduceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Returns a one-element array whose index 0 is the root ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Removes the layout marker tag from the view before setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value.
        invalidateAll();
    }

    public static ItemProductDetailImageIntroduceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string; any other tag, null
        // included, throws.
        if (!"layout/item_product_detail_image_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailImageIntroduceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies in both masks 0x16 and 0x1d, so both the
                // height and the image paths run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // 2 is the viewModel variable id; any other id returns false and changes nothing.
                case 2 :
                    setViewModel((ProductImageIntroduceViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewModel(ProductImageIntroduceViewModel ViewModel) {
        // Slot 2 moves the listener from the old model to the new one; a null model just clears
        // the slot.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x16 and 0x1d, so a new model refreshes the height and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 placeholder, 1 height, 2 model,
        // 3 title string.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePlaceHolder((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeHeight((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((ProductImageIntroduceViewModel) object, fieldId);
            case 3 :
                return onChangeDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagePlaceHolder(android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolder, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed; other property ids return false and
            // cause no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeight(android.databinding.ObservableInt Height, int fieldId) {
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
    private boolean onChangeViewModel(ProductImageIntroduceViewModel ViewModel, int fieldId) {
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
    private boolean onChangeDescription(android.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imagePlaceHolderGet = null;
        java.lang.String descriptionGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolder = null;
        int heightGet = 0;
        ProductImageIntroduceViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> Description = null;
        android.databinding.ObservableInt Height = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers placeholder (0x1), model (0x4), title (0x8) and full refresh (0x10); a
            // height-only change (0x2 & 0x1d = 0) skips the image load.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ImagePlaceHolder
                        ImagePlaceHolder = viewModel.getImagePlaceHolder();
                        // read viewModel.title
                        Description = viewModel.getTitle();
                    }
                // Registering on every pass makes a replaced observable on the model get watched;
                // a null value clears the slot.
                updateRegistration(0, ImagePlaceHolder);
                updateRegistration(3, Description);


                if (ImagePlaceHolder != null) {
                    // read viewModel.imagePlaceHolder.get()
                    imagePlaceHolderGet = ImagePlaceHolder.get();
                }
                if (Description != null) {
                    // read viewModel.title.get()
                    descriptionGet = Description.get();
                }
            }
            // 0x16 covers height (0x2), model (0x4) and full refresh (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        Height = viewModel.getItemCount();
                    }
                updateRegistration(1, Height);


                if (Height != null) {
                    // read viewModel.itemCount.get()
                    heightGet = Height.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // heightGet stays 0 when the model or its observable is null.
            BaseBindingAdapter.setHeight(this.mboundView0, heightGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Uses the same mask as the read block above, so only freshly read values are pushed.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.mboundView0, descriptionGet, imagePlaceHolderGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePlaceHolder
        flag 1 (0x2L): viewModel.itemCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): null
    flag mapping end*/
}
