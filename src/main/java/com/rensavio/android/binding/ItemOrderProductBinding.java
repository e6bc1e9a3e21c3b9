/*
 * Binds an order product row's view model to eight views: image with placeholder, name,
 * attributes, price, a badge whose visibility follows isPoint, and a formatted count. Each
 * observable field has its own slot and dirty bit. onFieldChange marks bits, and executeBindings
 * re-reads only the fields whose bits are set before pushing them to their views. Clicks on
 * controlLayout go through one callback object to the view model, and the layout is clickable only
 * while the row is not selected.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class ItemOrderProductBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id-only views: all eight views are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView productImage;
    private final com.zhy.android.percent.support.PercentLinearLayout contentLayout;
    private final com.zhy.android.percent.support.PercentRelativeLayout controlLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView badgeText;
    private final android.widget.TextView countText;
    /**
     * Built once in the constructor with callback id 1. It forwards clicks to
     * _internalCallbackOnClick and is handed to controlLayout again on each pass that touches
     * selection.
     */
    private final android.view.View.OnClickListener mCallback1;
    private com.rensavio.android.viewmodel.item.OrderProductViewModel viewModel;
    /**
     * Starts with all bits set. invalidateAll in the constructor then replaces this with 0x200,
     * which every read mask includes.
     */
    private long dirtyFlags = -1;

    public ItemOrderProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable slots, localFieldId 0 to 8.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.productImage = (android.widget.ImageView) bindings[2];
        this.productImage.setTag(null);
        this.contentLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.controlLayout = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1];
        this.controlLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[6];
        this.badgeText.setTag(null);
        this.countText = (android.widget.TextView) bindings[7];
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the views and mCallback1 are assigned, so the first scheduled pass finds
        // everything it uses.
        invalidateAll();
    }

    public static ItemOrderProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker tag. Anything else, including a null
        // tag, throws.
        if (!"layout/item_order_product_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderProductBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the view model variable, even though the view model itself is watched in
            // slot 4.
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.OrderProductViewModel) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.OrderProductViewModel viewModel) {
        // Slot 4, bit 0x10. That bit is in every read mask, so a new view model refreshes all
        // views.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies under variable id 2, not slot 4, then only schedules a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits become just the invalidate-all bit.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings. For
        // example, slot 4 is the view model and slot 6 is the image URL field.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderProductAttributes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeImagePlaceHolder((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.OrderProductViewModel) object, fieldId);
            case 5 :
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIsPoint((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group sets its own bit only when fieldId is 0 and returns true to
     * request a rebind; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeOrderProductAttributes(android.databinding.ObservableField<java.lang.String> orderProductAttributes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImagePlaceHolder(android.databinding.ObservableField<android.graphics.drawable.Drawable> imagePlaceHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductName(android.databinding.ObservableField<java.lang.String> productName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrice(android.databinding.ObservableField<java.lang.String> price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.OrderProductViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelected(android.databinding.ObservableBoolean selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImage(android.databinding.ObservableField<java.lang.String> image, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNumber(android.databinding.ObservableField<java.lang.String> number, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsPoint(android.databinding.ObservableField<java.lang.Boolean> isPoint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so changes made during the pass set
        // new bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        boolean viewModelSelectedNot = false;
        java.lang.String viewModelProductNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;
        com.rensavio.android.viewmodel.item.OrderProductViewModel viewModel = this.viewModel;
        java.lang.String viewModelOrderProductAttributesGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        java.lang.String viewModelNumberGet = null;
        java.lang.String viewModelPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderProductAttributes = null;
        java.lang.String productCountString = null;
        android.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        android.databinding.ObservableBoolean viewModelSelected = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImagePlaceHolder = null;
        java.lang.Boolean viewModelIsPointGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPoint = null;

        // 0x3ff covers all ten bits. A number change sets 0x80. It matches only 0x290 (0x80 &
        // 0x211, 0x252, 0x214, 0x218, 0x230 and 0x310 are all 0), so only countText is rebuilt.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    // Read as a plain field of the view model; the field object itself is then
                    // watched in slot 0.
                    viewModelOrderProductAttributes = viewModel.productAttributes;
                }
                updateRegistration(0, viewModelOrderProductAttributes);

                if (viewModelOrderProductAttributes != null) {
                    viewModelOrderProductAttributesGet = viewModelOrderProductAttributes.get();
                }
            }
            if ((dirtyFlags & 0x252L) != 0) {
                if (viewModel != null) {
                    // The placeholder and the URL share one block. A change to either (0x2 or
                    // 0x40) re-reads both, because the image call below needs both.
                    viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                    viewModelImage = viewModel.image;
                }
                // Both registrations run even when null, which drops listeners left on fields of a
                // previous view model.
                updateRegistration(1, viewModelImagePlaceHolder);
                updateRegistration(6, viewModelImage);

                if (viewModelImagePlaceHolder != null) {
                    viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
                }
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (viewModel != null) {
                    viewModelProductName = viewModel.productName;
                }
                updateRegistration(2, viewModelProductName);

                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            if ((dirtyFlags & 0x218L) != 0) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(3, viewModelPrice);

                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(5, viewModelSelected);

                // If the field is null the value stays false, so the negation below is true and
                // the row stays clickable.
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }

                // the row is clickable only while it is not selected
                viewModelSelectedNot = !viewModelSelectedGet;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    viewModelNumber = viewModel.number;
                }
                updateRegistration(7, viewModelNumber);

                if (viewModelNumber != null) {
                    viewModelNumberGet = viewModelNumber.get();
                }
                // Formats the product_count string resource with the number text as its argument,
                // using the root view's resources.
                productCountString = getRoot().getResources().getString(R.string.product_count, viewModelNumberGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelIsPoint = viewModel.isPoint;
                }
                updateRegistration(8, viewModelIsPoint);

                if (viewModelIsPoint != null) {
                    viewModelIsPointGet = viewModelIsPoint.get();
                }
            }
        }
        if ((dirtyFlags & 0x252L) != 0) {
            // One call carries both the URL and the placeholder drawable.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.productImage, viewModelImageGet, viewModelImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // Sets mCallback1 as the click listener and sets the clickable flag from the negated
            // selection.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.controlLayout, mCallback1, viewModelSelectedNot);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelOrderProductAttributesGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The badge's visibility follows isPoint, which may be null if the view model or field
            // is missing.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.badgeText, viewModelIsPointGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, productCountString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked because mCallback1 is the only callback created. With no view
        // model the click is dropped.
        com.rensavio.android.viewmodel.item.OrderProductViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onOrderDetailClicked(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.productAttributes
        flag 1 (0x2L): viewModel.imagePlaceHolder
        flag 2 (0x4L): viewModel.productName
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.selected
        flag 6 (0x40L): viewModel.image
        flag 7 (0x80L): viewModel.number
        flag 8 (0x100L): viewModel.isPoint
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
