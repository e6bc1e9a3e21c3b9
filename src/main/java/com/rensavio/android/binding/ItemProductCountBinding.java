/*
 * Binds one product row view to an OrderProductViewModel2. The constructor pulls eight views out
 * of the inflated layout and calls invalidateAll. setItem stores the model and raises its dirty
 * bit, and executeBindings later reads the model's observable fields and pushes text, visibility,
 * enabled state and an image into the views. mDirtyFlags is the shared state: each bit marks one
 * source as stale, the onChange methods raise bits through onFieldChange, and executeBindings
 * takes and clears them under the object's lock. Clicks on the row and on its button come back
 * through _internalCallbackOnClick, which forwards them to whatever model is set at click time.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.OrderProductViewModel2;
import com.zhy.android.percent.support.PercentLinearLayout;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

/**
 * Implements OnClickListener.Listener so that both click listeners built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ItemProductCountBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * mapBindings is given no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private OrderProductViewModel2 mItem;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final ImageView productImage;
    /**
     * The root layout; it receives mCallback3, so a tap anywhere on the row reaches
     * onProductClick.
     */
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    /**
     * The only Button; it gets mCallback2 plus its text, enabled state and visibility, each from a
     * separate dirty mask.
     */
    private final Button mboundView6;
    public final TextView priceText;
    public final TextView totalText;
    // OnClick callbacks
    private final View.OnClickListener mCallback2;
    /**
     * mCallback3 carries source id 1 (onProductClick) and mCallback2 carries source id 2
     * (onCallbackClick); their names do not match those ids.
     */
    private final View.OnClickListener mCallback3;

    /**
     * The 11 passed to super is the number of observable slots (local field ids 0–10) used by
     * updateRegistration and onFieldChange. The 8 is the number of views mapped. The bindings
     * indexes do not follow field order; for example, mboundView4 is slot 5 and priceText is slot
     * 4.
     */
    public ItemProductCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView6 = (Button) bindings[7];
        this.mboundView6.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the 0x800 bit and schedules the first executeBindings.
        // Only a pass with that bit set installs the click listeners.
        invalidateAll();
    }

    /**
     * Refuses any root whose tag is not this layout's tag, so a view from another layout is
     * rejected before the casts in the constructor.
     */
    public static ItemProductCountBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductCountBinding(bindingComponent, view);
    }

    /**
     * Only field id 0 marks bit 0x1 and reports a change; any other id returns false and leaves
     * the flags alone. The OR runs under the same lock executeBindings uses to read and clear, so
     * a bit raised during a pass is not lost.
     */
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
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
     * Bit 0x80 is part of every section mask in executeBindings, so a change reported by the model
     * object itself re-reads every field.
     */
    private boolean onChangeItem(OrderProductViewModel2 Item, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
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
     * Bit 0x2 shares the 0x982 mask with the URL bit 0x100, so a placeholder change reloads the
     * image with both values.
     */
    private boolean onChangeItemImagePlaceHolder(ObservableField<Drawable> ItemImagePlaceHolder, int fieldId) {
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
     * Bit 0x4 is tested by mask 0x884, which only updates the button's enabled state.
     */
    private boolean onChangeItemEnable(ObservableField<Boolean> ItemEnable, int fieldId) {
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
     * Bit 0x8 feeds mask 0x888, the button's visibility.
     */
    private boolean onChangeItemButtonVisible(ObservableField<Boolean> ItemButtonVisible, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
     * Bit 0x10 feeds mask 0x890, the text of mboundView1.
     */
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
     * Bit 0x20 feeds mask 0x8a0, the text of priceText.
     */
    private boolean onChangeItemPrice(ObservableField<String> ItemPrice, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
     * Bit 0x40 feeds mask 0x8c0, the button's text.
     */
    private boolean onChangeItemButtonText(ObservableField<String> ItemButtonText, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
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
     * Bit 0x100 feeds mask 0x982 together with the placeholder bit.
     */
    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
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
     * Bit 0x200 feeds mask 0xa80, the formatted count in totalText.
     */
    private boolean onChangeItemCount(ObservableField<String> ItemCount, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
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
     * Bit 0x400 feeds mask 0xc80, the visibility of mboundView4.
     */
    private boolean onChangeItemSubtitleVisible(ObservableField<Boolean> ItemSubtitleVisible, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OrderProductViewModel2 item = mItem;
                boolean itemNotNull = item != null;
                if (itemNotNull) {
                    item.onProductClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                OrderProductViewModel2 item = mItem;
                boolean itemNotNull = item != null;
                if (itemNotNull) {
                    item.onCallbackClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Registering the model in slot 7 routes its own change events to onChangeItem. Raising 0x80
     * makes the next pass re-read and re-register every observable field of the new model in place
     * of the old one's. Variable id 2 matches the id setVariable accepts.
     */
    public void setItem(OrderProductViewModel2 Item) {
        updateRegistration(7, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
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
        ObservableField<String> mItemName = null;
        Drawable mItemImagePlaceHolderGet = null;
        String mItemImageUrlGet = null;
        Boolean mItemEnableGet = null;
        OrderProductViewModel2 Item = mItem;
        ObservableField<String> mItemImageUrl = null;
        String mItemNameGet = null;
        String countTextItemCountGetRootGetResourcesGetStringR_string_product_count;
        String mItemTitleGet;
        String mItemPriceGet;
        String mItemButtonTextGet;
        Boolean mItemSubtitleVisibleGet;
        Boolean mItemButtonVisibleGet;

        // 0xfff covers bits 0–11. Each section below tests its own bit plus 0x80 (model replaced)
        // and 0x800 (invalidateAll). Example: a quantity change sets only 0x200; 0x200 & 0xa80 is
        // nonzero and every other mask gives zero, so only totalText is refreshed.
        if ((dirtyFlags & 0xfffL) != 0L) {
            if ((dirtyFlags & 0x881L) != 0L) {
                if (Item != null) {
                    mItemName = Item.productName;
                }
                // Moves slot 0's observer to the current model's productName; with no model it
                // registers null.
                updateRegistration(0, mItemName);
                if (mItemName != null) {
                    mItemNameGet = mItemName.get();
                }
            }
            // Both observables are read together because the image loader below takes the URL and
            // the placeholder in one call. mItemImageUrl stays null when there is no model.
            if ((dirtyFlags & 0x982L) != 0L) {
                ObservableField<Drawable> mItemImagePlaceHolder;
                if (Item != null) {
                    mItemImagePlaceHolder = Item.getImagePlaceHolder();
                    mItemImageUrl = Item.imageUrl;
                } else {
                    mItemImagePlaceHolder = null;
                }
                updateRegistration(1, mItemImagePlaceHolder);
                updateRegistration(8, mItemImageUrl);
                if (mItemImagePlaceHolder != null) {
                    mItemImagePlaceHolderGet = mItemImagePlaceHolder.get();
                }
                if (mItemImageUrl != null) {
                    mItemImageUrlGet = mItemImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x884L) != 0L) {
                ObservableField<Boolean> mItemEnable;
                if (Item != null) {
                    mItemEnable = Item.checkable;
                } else {
                    mItemEnable = null;
                }
                updateRegistration(2, mItemEnable);
                if (mItemEnable != null) {
                    mItemEnableGet = mItemEnable.get();
                }
            }
            // When this mask is clear the value is set to null, but the apply step guarded by the
            // same mask is skipped as well, so the button keeps its current visibility.
            if ((dirtyFlags & 0x888L) != 0L) {
                ObservableField<Boolean> mItemButtonVisible;
                if (Item != null) {
                    mItemButtonVisible = Item.showRefund;
                } else {
                    mItemButtonVisible = null;
                }
                updateRegistration(3, mItemButtonVisible);
                if (mItemButtonVisible != null) {
                    mItemButtonVisibleGet = mItemButtonVisible.get();
                } else {
                    mItemButtonVisibleGet = null;
                }
            } else {
                mItemButtonVisibleGet = null;
            }
            if ((dirtyFlags & 0x890L) != 0L) {
                ObservableField<String> mItemTitle;
                if (Item != null) {
                    mItemTitle = Item.attributes;
                } else {
                    mItemTitle = null;
                }
                updateRegistration(4, mItemTitle);
                if (mItemTitle != null) {
                    mItemTitleGet = mItemTitle.get();
                } else {
                    mItemTitleGet = null;
                }
            } else {
                mItemTitleGet = null;
            }
            if ((dirtyFlags & 0x8a0L) != 0L) {
                ObservableField<String> mItemPrice;
                if (Item != null) {
                    mItemPrice = Item.price;
                } else {
                    mItemPrice = null;
                }
                updateRegistration(5, mItemPrice);
                if (mItemPrice != null) {
                    mItemPriceGet = mItemPrice.get();
                } else {
                    mItemPriceGet = null;
                }
            } else {
                mItemPriceGet = null;
            }
            if ((dirtyFlags & 0x8c0L) != 0L) {
                ObservableField<String> mItemButtonText;
                if (Item != null) {
                    mItemButtonText = Item.refundStatus;
                } else {
                    mItemButtonText = null;
                }
                updateRegistration(6, mItemButtonText);
                if (mItemButtonText != null) {
                    mItemButtonTextGet = mItemButtonText.get();
                } else {
                    mItemButtonTextGet = null;
                }
            } else {
                mItemButtonTextGet = null;
            }
            // The quantity is formatted into the product_count string using the root view's
            // resources. A null quantity is passed through as the format argument.
            if ((dirtyFlags & 0xa80L) != 0L) {
                ObservableField<String> mItemCount;
                if (Item != null) {
                    mItemCount = Item.quantity;
                } else {
                    mItemCount = null;
                }
                updateRegistration(9, mItemCount);
                String mItemCountGet = mItemCount != null ? mItemCount.get() : null;
                countTextItemCountGetRootGetResourcesGetStringR_string_product_count = getRoot().getResources().getString(R.string.product_count, mItemCountGet);
            } else {
                countTextItemCountGetRootGetResourcesGetStringR_string_product_count = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<Boolean> mItemSubtitleVisible;
                if (Item != null) {
                    mItemSubtitleVisible = Item.isPoint;
                } else {
                    mItemSubtitleVisible = null;
                }
                updateRegistration(10, mItemSubtitleVisible);
                if (mItemSubtitleVisible != null) {
                    mItemSubtitleVisibleGet = mItemSubtitleVisible.get();
                } else {
                    mItemSubtitleVisibleGet = null;
                }
            } else {
                mItemSubtitleVisibleGet = null;
            }
        } else {
            // No bit is set, so every value is null; every apply step below also needs a set bit,
            // so none of them runs.
            mItemButtonVisibleGet = null;
            mItemNameGet = null;
            countTextItemCountGetRootGetResourcesGetStringR_string_product_count = null;
            mItemSubtitleVisibleGet = null;
            mItemButtonTextGet = null;
            mItemPriceGet = null;
            mItemEnableGet = null;
            mItemTitleGet = null;
            mItemImageUrlGet = null;
            mItemImagePlaceHolderGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x982L) != 0L) {
            // Gives the image loader the URL and the placeholder; either may be null when the
            // model or field is absent.
            ImageBindingAdapters.loadUrlWithPlaceholder(this.productImage, mItemImageUrlGet, mItemImagePlaceHolderGet);
        }
        // Runs only on the 0x800 pass; setItem never reaches this because the callbacks look up
        // mItem themselves.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mItemTitleGet);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, mItemNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            BaseBindingAdapter.visible(this.mboundView4, mItemSubtitleVisibleGet);
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            // A null Boolean disables the button instead of failing on unboxing.
            this.mboundView6.setEnabled(mItemEnableGet != null && mItemEnableGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, mItemButtonTextGet);
        }
        if ((dirtyFlags & 0x888L) != 0L) {
            BaseBindingAdapter.visible(this.mboundView6, mItemButtonVisibleGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, mItemPriceGet);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, countTextItemCountGetRootGetResourcesGetStringR_string_product_count);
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
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeItemName((ObservableField) object, fieldId);
                break;
            case 1:
                changed = onChangeItemImagePlaceHolder((ObservableField) object, fieldId);
                break;
            case 2:
                changed = onChangeItemEnable((ObservableField) object, fieldId);
                break;
            case 3:
                changed = onChangeItemButtonVisible((ObservableField) object, fieldId);
                break;
            case 4:
                changed = onChangeItemTitle((ObservableField) object, fieldId);
                break;
            case 5:
                changed = onChangeItemPrice((ObservableField) object, fieldId);
                break;
            case 6:
                changed = onChangeItemButtonText((ObservableField) object, fieldId);
                break;
            case 7:
                changed = onChangeItem((OrderProductViewModel2) object, fieldId);
                break;
            case 8:
                changed = onChangeItemImageUrl((ObservableField) object, fieldId);
                break;
            case 9:
                changed = onChangeItemCount((ObservableField) object, fieldId);
                break;
            case 10:
                changed = onChangeItemSubtitleVisible((ObservableField) object, fieldId);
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
            setItem((OrderProductViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.imagePlaceHolder
        flag 2 (0x4L): item.enable
        flag 3 (0x8L): item.buttonVisible
        flag 4 (0x10L): item.title
        flag 5 (0x20L): item.price
        flag 6 (0x40L): item.buttonText
        flag 7 (0x80L): item
        flag 8 (0x100L): item.imageUrl
        flag 9 (0x200L): item.count
        flag 10 (0x400L): item.subtitleVisible
        flag 11 (0x800L): null
    flag mapping end*/
}
