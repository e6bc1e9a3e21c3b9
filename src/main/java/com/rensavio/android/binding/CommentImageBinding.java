/*
 * Binds a CommentImageViewModel to a FrameLayout containing one ImageView. An image URL and a
 * placeholder drawable from the model are loaded into the view, and the model's click listener is
 * installed on it. The model is observable slot 1, and its placeholder and image observables are
 * slots 0 and 2. Changes set bits in mDirtyFlags and request a rebind. executeBindings reloads the
 * image on any bit and resets the listener only on invalidate or an item change.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.viewmodel.item.CommentImageViewModel;

public class CommentImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ImageView imageView;
    // variables
    private CommentImageViewModel mItem;

    public CommentImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable slots (0 imagePlaceHolder, 1 item, 2 image) but only 2 views (root frame
        // and image).
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CommentImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag fails here instead of producing a mis-mapped binding.
        if (!"layout/item_comment_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentImageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in both masks tested later, 0xf and 0xa.
                mDirtyFlags = 0x8L;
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
    @SuppressWarnings({"unchecked", "StatementWithEmptyBody", "IfCanBeSwitch"})
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 sets the item; every other id returns false and changes nothing.
        boolean variableSet = true;
        // 2 is the id of the item variable
        if (2 == variableId) {
            setItem((com.rensavio.android.viewmodel.item.CommentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CommentImageViewModel Item) {
        // Moves the slot-1 listener to the new model before it is stored; null removes it.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the handler whose bit is 1 << slot: 0 to 0x1, 1 to 0x2, 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePlaceHolderObservable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItem((CommentImageViewModel) object, fieldId);
            case 2 :
                return onChangeImageObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagePlaceHolderObservable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolderObservable, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (id 0) is counted; the return value decides whether the
            // base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(CommentImageViewModel Item, int fieldId) {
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
    private boolean onChangeImageObservable(android.databinding.ObservableField<java.lang.String> ImageObservable, int fieldId) {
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
        // Mask 0xf takes every bit, so any change re-reads both observables and reloads the image.
        // Mask 0xa (invalidate or item) guards the listener. Example: an image-only change gives
        // 0x4, which passes 0xf but not 0xa, so only the image is reloaded.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemImagePlaceHolderGet1 = null;
        com.rensavio.android.viewmodel.item.CommentImageViewModel item = mItem;
        android.view.View.OnClickListener itemClickListener = null;
        java.lang.String itemImageGet3 = null;
        android.databinding.ObservableField<java.lang.String> itemImage = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemImagePlaceHolder = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Both observables are fetched and registered under the same mask, so replacing
                // the item rewires both slot listeners in one pass.
                if (item != null) {
                    // read item.imagePlaceHolder
                    itemImagePlaceHolder = item.getImagePlaceHolder();
                }
                updateRegistration(0, itemImagePlaceHolder);
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
                updateRegistration(2, itemImage);


                if (itemImagePlaceHolder != null) {
                    // read item.imagePlaceHolder.get()
                    itemImagePlaceHolderGet1 = itemImagePlaceHolder.get();
                }


                // The click listener has no observable, so only invalidate or an item change
                // re-reads it.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (item != null) {
                            // read item.clickListener
                            itemClickListener = item.getClickListener();
                        }
                }
                if (itemImage != null) {
                    // read item.image.get()
                    itemImageGet3 = itemImage.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both arguments are null when the item is null; the placeholder is also null when
            // only its observable is missing.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.imageView, itemImageGet3, itemImagePlaceHolderGet1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imagePlaceHolder
        flag 1 (0x2L): item
        flag 2 (0x4L): item.image
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
