/*
 * Binds an upload-image tile to an UploadImageViewModel. The image view shows the model's file
 * path with a placeholder and can be tapped to call pickImage only while hasFile is false. A
 * delete icon, whose visibility follows hasFile, calls removeSelf. Both click listeners carry a
 * source id (1 or 2) and route back through _internalCallbackOnClick, which reads the current
 * model at click time. Only the model itself is observed, so any change it signals rebinds the
 * image, its clickability and the delete icon together.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.photo.UploadImageViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class UploadImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final com.zhy.android.percent.support.PercentFrameLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.ImageView deleteView;
    // variables
    private com.rensavio.android.viewmodel.photo.UploadImageViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener imageClickListener;

    /**
     * Pending-update bits are 0x1 for a model change and 0x2 for a full rebind; every access is
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1;


    public UploadImageBinding(DataBindingComponent component, View root) {
        // One listener slot (0) is used, for the model itself; the 3 given to mapBindings is the
        // view count.
        super(component, root, 1);
        final Object[] bindings = mapBindings(component, root, 3, INCLUDES, sViewsWithIds);
        this.rootLayout = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.deleteView = (android.widget.ImageView) bindings[2];
        this.deleteView.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Listeners are assigned before invalidateAll so they exist for the first binding pass;
        // ids 1 and 2 are the sourceId values dispatched in _internalCallbackOnClick.
        this.imageClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static UploadImageBinding bind(View root, DataBindingComponent component) {
        if (!"layout/item_upload_image_0".equals(root.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + root.getTag());
        }
        return new UploadImageBinding(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2, the view model, is accepted; any other id returns false.
            case 2:
                setViewModel((UploadImageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Field id 0 is the whole-object change; it sets 0x1, which the 0x3 mask in executeBindings
     * covers.
     */
    private boolean onViewModelChanged(UploadImageViewModel viewModel, int fieldId) {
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

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The model is read when the click happens, not when the listener was built, so clicks
        // follow the latest setViewModel; with no model, a click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel::pickImage
                com.rensavio.android.viewmodel.photo.UploadImageViewModel viewModel = this.viewModel;
                // viewModel.pickImage
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {


                    viewModel.pickImage();
                }
                break;
            }
            case 2: {
                // viewModel::removeSelf
                com.rensavio.android.viewmodel.photo.UploadImageViewModel viewModel = this.viewModel;
                // viewModel.removeSelf
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {


                    viewModel.removeSelf();
                }
                break;
            }
        }
    }


    public void setViewModel(com.rensavio.android.viewmodel.photo.UploadImageViewModel viewModel) {
        // Moves slot 0's listener from the previous model to the new one before storing it and
        // scheduling a rebind.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((UploadImageViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2, which makes the next pass also attach the delete
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasImage = false;
        android.graphics.drawable.Drawable viewModelPlaceholder = null;
        java.lang.String viewModelImageUrl = null;
        com.rensavio.android.viewmodel.photo.UploadImageViewModel viewModel = this.viewModel;
        boolean imageClickable = false;

        // 0x3 matches either bit; with no model, hasImage stays false, so the image is clickable
        // and both the URL and the placeholder are null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPlaceholder()
                viewModelPlaceholder = viewModel.getDrawable2();
                // read viewModel.hasImage()
                viewModelHasImage = viewModel.hasFile();
                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel.getFilePath();
            }

            // read !viewModel.hasImage()
            imageClickable = !viewModelHasImage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.imageView, viewModelImageUrl, viewModelPlaceholder);
            // The clickable flag is the inverse of hasFile, so once a file exists, taps on the
            // image no longer reach pickImage.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageView, this.imageClickListener, imageClickable);
            BaseBindingAdapter.visible(this.deleteView, viewModelHasImage);
        }
        // The delete listener is final and never changes, so it is attached only when bit 0x2 is
        // set, which happens at construction and on any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteView.setOnClickListener(this.deleteClickListener);
        }
    }
}
