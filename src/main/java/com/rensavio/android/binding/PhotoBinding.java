/*
 * Binds one PhotoViewModel to a cell made of an image, a check box and a clickable root layout.
 * setPhoto registers the model and marks it dirty, and change callbacks from the model or its
 * selected flag set bits in dirtyFlags. executeBindings applies only the views those bits touch.
 * The image is loaded from the model's path with a default preview drawable as placeholder, and
 * the box mirrors the model's selected flag.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.photo.PhotoViewModel;
import com.zhy.android.percent.support.PercentFrameLayout;

public class PhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    public final ImageView image;
    private final PercentFrameLayout root;
    private final CheckBox checkBox;
    private PhotoViewModel photo;
    /**
     * Bit 1 is the selected flag, bit 2 the photo and bit 4 a full refresh set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Two observables are tracked: local id 0 for the selected flag and 1 for the photo.
        super(bindingComponent, root, 2);
        // Three views are collected: the root at index 0, the image at 1 and the check box at 2.
        Object[] binds = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        image = (ImageView) binds[1];
        image.setTag(null);
        this.root = (PercentFrameLayout) binds[0];
        this.root.setTag(null);
        checkBox = (CheckBox) binds[2];
        checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoBinding(bindingComponent, view);
    }

    private boolean onCheckedChange(ObservableBoolean checked, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onPhotoChange(PhotoViewModel photo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Listens to the new photo under local id 1; a null photo drops that listener, leaves the box
     * unchecked and passes a null path to the image loader.
     */
    public void setPhoto(PhotoViewModel photo) {
        updateRegistration(1, photo);
        this.photo = photo;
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
        PhotoViewModel photo = this.photo;
        String photoGetPath = null;
        ObservableBoolean checkedGetSelected = null;
        boolean checkedGet = false;
        View.OnClickListener photoGetClickListener = null;
        // 0x7 covers every bit, so the selected flag is re-read and re-registered on any change,
        // while the path and click listener wait for 0x6, the photo or full-refresh bit.
        if ((dirtyFlags & 0x7L) != 0) {
            if (photo != null) {
                checkedGetSelected = photo.getSelected();
            }
            // Re-registering moves the listener to the current photo's selected flag; a null flag
            // drops it and the box shows unchecked.
            updateRegistration(0, checkedGetSelected);
            if (checkedGetSelected != null) {
                checkedGet = checkedGetSelected.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (photo != null) {
                    photoGetPath = photo.getPath();
                    photoGetClickListener = photo.getClickListener();
                }
            }
        }
        // Toggling selection sets only bit 1, and 1 & 0x6 = 0, so the image is not reloaded when a
        // photo is checked or unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is fetched from resources on each such pass, and the path
            // is passed on even when null.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.image, photoGetPath, getDrawableFromResource(getRoot(), R.drawable.ic_preview_default));
            // The click listener sits on the root layout, so a tap anywhere in the cell reaches
            // it.
            this.root.setOnClickListener(photoGetClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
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
            // Exactly bit 4 falls inside both 0x6 and 0x7, forcing the image and the check box to
            // be redrawn on the next pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setPhoto((PhotoViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected flag and 1 the photo; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 1:
                return onPhotoChange((PhotoViewModel) object, fieldId);
        }
        return false;
    }
}
