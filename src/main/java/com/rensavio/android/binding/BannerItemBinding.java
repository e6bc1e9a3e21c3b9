/*
 * Binds a BannerItemViewModel to a frame holding one image. The image URL and the placeholder
 * drawable come from two ObservableFields and are loaded together, and the model's click listener
 * is set on the frame root. The placeholder field, the model and the image field are registered
 * under local ids 0, 1 and 2, whose changes set bits 0x1, 0x2 and 0x4. invalidateAll sets 0x8.
 * executeBindings reads and clears these bits under the lock and then rewrites the image, the
 * listener or both.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;

public class BannerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView bannerImage;
    private final android.widget.FrameLayout mboundView0;
    private com.rensavio.android.viewmodel.item.BannerItemViewModel mViewModel;

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local ids 0 to 2, the ids handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Two slots: the root FrameLayout at 0 and the image at 1. With no includes and no id-only
        // views, both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bannerImage = (android.widget.ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BannerItemBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_banner_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerItemBinding(component, view);
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.BannerItemViewModel ViewModel) {
        // Local id 1 routes model change notifications to onChangeViewModel, which sets 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        com.rensavio.android.viewmodel.item.BannerItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImagePlaceHolder = null;
        android.databinding.ObservableField<java.lang.String> viewModelImage = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelImageGet = null;

        // 0xf covers every bit, so any change re-reads both the placeholder and the URL, keeping
        // them in step for the single load call.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.imagePlaceHolder
                viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            }
            // Registers the fields the model currently returns, even null, so later changes to
            // them reach onFieldChange cases 0 and 2.
            updateRegistration(0, viewModelImagePlaceHolder);
            updateRegistration(2, viewModelImage);


            if (viewModelImagePlaceHolder != null) {
                // read viewModel.imagePlaceHolder.get()
                viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
            }
            if (viewModelImage != null) {
                // read viewModel.image.get()
                viewModelImageGet = viewModelImage.get();
            }
        }
        // 0xa is model 0x2 plus invalidate 0x8. A change in one of the image fields alone leaves
        // the click listener untouched.
        if ((dirtyFlags & 0xaL) != 0) {


            if (viewModel != null) {
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null model, both the URL and the placeholder are passed as null.
            ImageBindingAdapters.loadUrlWithPlaceholder(this.bannerImage, viewModelImageGet, viewModelImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model yields a null listener, which replaces any listener set earlier.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the 0xf and 0xa masks, so the first pass does all the work.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.BannerItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to 0x1 for the placeholder, 1 to 0x2 for the model and 2 to 0x4 for the
        // image URL. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeImagePlaceHolder((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeViewModel((com.rensavio.android.viewmodel.item.BannerItemViewModel) object, fieldId);
            case 2:
                return onChangeImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImagePlaceHolder(android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolderField, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Other property ids leave the flags
        // unchanged.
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

    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.BannerItemViewModel ViewModel, int fieldId) {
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

    private boolean onChangeImageUrl(android.databinding.ObservableField<java.lang.String> imageField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
