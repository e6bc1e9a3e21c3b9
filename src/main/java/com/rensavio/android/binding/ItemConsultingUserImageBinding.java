/*
 * Keeps the three views of an item layout (a LinearLayout and two ImageViews) in step with a
 * ConsultingUserImageViewModel. setViewModel and the observable-change callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the view-model fields whose bits are set, re-registers listeners on
 * them and passes the values to ImageBindingAdapters. Bit 5 means a full refresh, and the
 * constructor requests it through invalidateAll, so the first pass reads every field. The first
 * image follows imageUrl and image; the second follows thumbUrl and imagePlaceHolder.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;

public class ItemConsultingUserImageBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no included layouts and no views tracked by id alone,
     * so mapBindings fills the array only from tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.ImageView firstImage;
    private final android.widget.ImageView secondImage;
    // variables
    private com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel viewModel;

    public ItemConsultingUserImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable listener slots, 0 to 4, which match the localFieldId
        // cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5);
        // mapBindings returns three views indexed by their binding tag numbers: 0 is the root
        // LinearLayout, and 1 and 2 are the images.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding marker leaves the view's tag free for other use.
        this.containerLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[2];
        this.secondImage.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings reads every field even before a
        // view model is set; with none set, every value stays null.
        invalidateAll();
    }

    public static ItemConsultingUserImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout puts this marker on its root; a view from any other layout, or one with no
        // tag, fails the equals check and throws instead of being bound wrongly.
        if (!"layout/item_consulting_user_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultingUserImageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with bit 5 alone; bit 5 is inside both
                // masks in executeBindings, so both images are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 2 is the only one this layout declares; any other id returns false so
            // the caller can tell the variable was not taken. A value of the wrong type throws
            // ClassCastException at the cast.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel ViewModel) {
        // Slot 3 listens to the view model itself, so a later notifyChange on it reaches
        // onChangeViewModel; passing null drops the listener on the previous view model.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in both masks, so a new view model reloads both images.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case sends one slot to
        // the handler that sets that field's bit, as in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePlaceHolder((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeThumbUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel) object, fieldId);
            case 4 :
                return onChangeImage((android.databinding.ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagePlaceHolder(android.databinding.ObservableField<Drawable> ImagePlaceHolder, int fieldId) {
        // Only property id 0, a change to the whole observable, sets the bit; any other id returns
        // false and no rebind is requested.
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
    private boolean onChangeThumbUrl(android.databinding.ObservableField<java.lang.String> ThumbUrl, int fieldId) {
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
    private boolean onChangeImageUrl(android.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel ViewModel, int fieldId) {
        // As with the fields, only a whole-object change (id 0) on the view model sets bit 3; a
        // notice for a single named property is ignored.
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
    private boolean onChangeImage(android.databinding.ObservableField<Drawable> Image, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelThumbUrl = null;
        android.graphics.drawable.Drawable viewModelImage = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrlGet = null;
        android.databinding.ObservableField<Drawable> viewModelImageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumbUrlGet = null;
        com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<Drawable> viewModelImagePlaceHolderGet = null;
        android.graphics.drawable.Drawable viewModelImagePlaceHolder = null;

        // 0x3f covers bits 0 to 5, every flag this binding uses.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x2b is bits 0, 1, 3 and 5: placeholder, thumbUrl, view model or full refresh, the
            // inputs of the second image. Example: a thumbUrl change sets only 0x2, which passes
            // this mask but not 0x3c, so only the second image reloads.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imagePlaceHolder
                    viewModelImagePlaceHolderGet = viewModel.getImagePlaceHolder();
                    // read viewModel.thumbUrl
                    viewModelThumbUrlGet = viewModel.getThumbUrl();
                }
                // Re-points slots 0 and 1 at the current observables; when viewModel is null both
                // get null, which drops listeners still attached to an old view model's fields.
                updateRegistration(0, viewModelImagePlaceHolderGet);
                updateRegistration(1, viewModelThumbUrlGet);

                if (viewModelImagePlaceHolderGet != null) {
                    // read viewModel.imagePlaceHolder.get()
                    viewModelImagePlaceHolder = viewModelImagePlaceHolderGet.get();
                }
                if (viewModelThumbUrlGet != null) {
                    // read viewModel.thumbUrl.get()
                    viewModelThumbUrl = viewModelThumbUrlGet.get();
                }
            }
            // 0x3c is bits 2 to 5: imageUrl, image, view model or full refresh, the inputs of the
            // first image.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrlGet = viewModel.getImageUrl();
                    // read viewModel.image
                    viewModelImageGet = viewModel.getImage();
                }
                updateRegistration(2, viewModelImageUrlGet);
                updateRegistration(4, viewModelImageGet);

                if (viewModelImageUrlGet != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrl = viewModelImageUrlGet.get();
                }
                if (viewModelImageGet != null) {
                    // read viewModel.image.get()
                    viewModelImage = viewModelImageGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The URL and the drawable are null when there is no view model or field; how that is
            // shown is left to ImageBindingAdapters.
            ImageBindingAdapters.loadUrlWithPlaceholder(this.firstImage, viewModelImageUrl, viewModelImage);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            ImageBindingAdapters.loadRoundUrl(this.secondImage, viewModelThumbUrl, viewModelImagePlaceHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePlaceHolder
        flag 1 (0x2L): viewModel.thumbUrl
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.image
        flag 5 (0x20L): null
      flag mapping end*/
}
