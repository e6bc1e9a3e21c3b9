/*
 * Loads an image into a PhotoView from a PicturePreviewViewModel, showing the model's placeholder
 * drawable while loading. setItem registers the model, and executeBindings also registers the two
 * observable fields it reads from the model. A change in the model, the placeholder or the URL
 * string therefore sets a bit in dirtyFlags. Any set bit re-reads both fields and calls the image
 * loader again.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.rensavio.android.viewmodel.item.PicturePreviewViewModel;

import uk.co.senab.photoview.PhotoView;

public class PreviewPictureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    public final PhotoView photoView;
    private final FrameLayout root;
    private PicturePreviewViewModel item;
    /**
     * Bit 1 is the placeholder field, bit 2 the item, bit 4 the URL field and bit 8 a full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public PreviewPictureBinding(DataBindingComponent bindingComponent, View root) {
        // Three observables: local id 0 the placeholder, 1 the item, 2 the URL.
        super(bindingComponent, root, 3);
        // Two views are collected: the root frame at index 0 and the photo view at 1.
        Object[] binds = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.root = (FrameLayout) binds[0];
        this.root.setTag(null);
        photoView = (PhotoView) binds[1];
        photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PreviewPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_preview_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreviewPictureBinding(bindingComponent, view);
    }

    private boolean onPlaceHolderChange(ObservableField<Drawable> placeHolder, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onItemChange(PicturePreviewViewModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onUrlChange(ObservableField<String> url, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Listens to the new item under local id 1 and marks bit 2; a null item leads to a load with a
     * null URL and no placeholder.
     */
    public void setItem(PicturePreviewViewModel item) {
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PicturePreviewViewModel item = this.item;
        Drawable placeHolderGet = null;
        ObservableField<Drawable> placeHolder = null;
        ObservableField<String> url = null;
        String urlGet = null;
        // 0xf is every bit, so no change is narrowed: a placeholder change alone (bit 1) still
        // reloads the image with the current URL.
        if ((dirtyFlags & 0xfL) != 0) {
            if (item != null) {
                placeHolder = item.getImagePlaceHolder();
                // The string held by the model's getTitle field is what gets passed to the loader
                // as the URL.
                url = item.getTitle();
            }
            // Both fields are re-registered on each pass so the listeners follow the current item;
            // a null field drops its listener.
            updateRegistration(0, placeHolder);
            updateRegistration(2, url);
            if (placeHolder != null) {
                placeHolderGet = placeHolder.get();
            }
            if (url != null) {
                urlGet = url.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.photoView, urlGet, placeHolderGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside 0xf, so the next pass reloads the image.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setItem((PicturePreviewViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by local id: 0 the placeholder, 1 the item, 2 the URL; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onPlaceHolderChange((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onItemChange((PicturePreviewViewModel) object, fieldId);
            case 2:
                return onUrlChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
