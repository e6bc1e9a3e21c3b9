/*
 * Binds a product banner view to a ProductBannerViewModel. setItem stores the model and marks it
 * dirty, and executeBindings loads the model's image URL with its placeholder into the image view
 * and sets the model's click listener on the root frame. The shared state is the four-bit
 * mDirtyFlags, raised by setItem, invalidateAll and the three onChange methods under the object's
 * lock, and taken and cleared by executeBindings.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.ProductBannerViewModel;

public class ItemProductDetailBannerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private ProductBannerViewModel mItem;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final ImageView productImage;
    private final FrameLayout mboundView0;
    public final ImageView imageView;

    public ItemProductDetailBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 is the placeholder, 1 is the model and 2 is the image URL. Two
        // views are mapped.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Takes the same bindings slot as productImage, so both fields refer to one ImageView.
        this.imageView = (ImageView) bindings[1];
        setRootTag(root);
        // Sets only bit 0x8; the first pass therefore loads the image and installs the click
        // listener.
        invalidateAll();
    }

    /**
     * Rejects a root whose tag is not this layout's tag.
     */
    public static ItemProductDetailBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailBannerBinding(bindingComponent, view);
    }

    /**
     * Only field id 0 raises bit 0x1; other ids report no change.
     */
    private boolean onChangeItemImagePlaceHolder(ObservableField<Drawable> ItemImagePlaceHolder, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Bit 0x2 lies inside mask 0xa, so a model change also re-fetches the click listener.
     */
    private boolean onChangeItem(ProductBannerViewModel Item, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Bit 0x4 lies outside 0xa, so a URL change reloads the image but leaves the listener alone.
     */
    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Slot 1 observes the model itself, and bit 0x2 triggers both the image reload and the
     * listener refresh.
     */
    public void setItem(ProductBannerViewModel Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable mItemImagePlaceHolderGet = null;
        ProductBannerViewModel Item = mItem;
        String mItemImageUrlGet;
        View.OnClickListener itemOnClickListener;

        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableField<Drawable> mItemImagePlaceHolder;
            ObservableField<String> mItemImageUrl;
            if (Item != null) {
                mItemImagePlaceHolder = Item.getImagePlaceHolder();
                mItemImageUrl = Item.getImageUrl();
            } else {
                mItemImagePlaceHolder = null;
                mItemImageUrl = null;
            }
            updateRegistration(0, mItemImagePlaceHolder);
            updateRegistration(2, mItemImageUrl);

            if (mItemImagePlaceHolder != null) {
                mItemImagePlaceHolderGet = mItemImagePlaceHolder.get();
            }
            mItemImageUrlGet = mItemImageUrl != null ? mItemImageUrl.get() : null;
            // Example: dirty 0x4 (URL changed): 0x4 & 0xf is nonzero, so the image reloads; 0x4 &
            // 0xa is zero, so the listener is left null here and not applied below.
            if ((dirtyFlags & 0xaL) != 0L && Item != null) {
                itemOnClickListener = Item.getClickListener();
            } else {
                itemOnClickListener = null;
            }
        } else {
            // Nothing is dirty; these nulls are never applied because both apply steps need a set
            // bit.
            itemOnClickListener = null;
            mItemImageUrlGet = null;
            mItemImagePlaceHolderGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0L) {
            ImageBindingAdapters.loadUrlWithPlaceholder(this.productImage, mItemImageUrlGet, mItemImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mboundView0.setOnClickListener(itemOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeItemImagePlaceHolder((ObservableField) object, fieldId);
                break;
            case 1:
                changed = onChangeItem((ProductBannerViewModel) object, fieldId);
                break;
            case 2:
                changed = onChangeItemImageUrl((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setItem((ProductBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): item.imagePlaceHolder
        flag 1 (0x2L): item
        flag 2 (0x4L): item.imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
