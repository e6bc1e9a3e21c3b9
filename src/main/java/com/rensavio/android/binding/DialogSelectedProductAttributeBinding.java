/*
 * Binds a product-attribute selection dialog layout to a SelectedProductAttributeViewModel,
 * pushing its observable texts, image, flags and click listeners into the mapped views.
 * setViewModel registers the model and marks it dirty. Each observable read during executeBindings
 * is registered in its own slot, so a later change arrives through onFieldChange, sets that slot's
 * bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the flags under the
 * object lock, rereads only the values whose mask matches, then applies only the view updates for
 * those masks. Every mask includes the view-model bit 0x80 and the full-rebind bit 0x400, so
 * replacing the model or calling invalidateAll refreshes every view.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class DialogSelectedProductAttributeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have no binding expression but are exposed as fields; they are found by id,
     * and the value is their index in the bindings array: 12 for rl_parent and 13 for ll_content,
     * after the tagged views 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
    }
    // views
    public final android.widget.ImageView ivIcon;
    /**
     * Located by id rather than by tag, so the constructor leaves its tag alone and no binding
     * writes to it; rlParent is handled the same way.
     */
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llExpand;
    /**
     * Shows the price text and is passed the inverse of the cancelable flag to visible.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Confirm control: shows the confirm button text, follows the confirm-enabled flag and
     * receives the confirm listener.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Passed the cancelable flag to visible, the inverse of what mboundView1 receives.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the same price text as mboundView1.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Shows the selected-attributes text from slot 4.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Shows the inventory number text from slot 9.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Receives the cancel listener, shared with rlRoot.
     */
    private final android.widget.ImageButton mboundView7;
    /**
     * Follows the confirm-enabled flag and is marked selected when that flag is false.
     */
    private final android.widget.FrameLayout mboundView9;
    public final android.widget.RelativeLayout rlParent;
    /**
     * Root view; it shares the cancel listener with mboundView7, so a tap on the root runs the
     * same cancel handling.
     */
    public final android.widget.RelativeLayout rlRoot;
    /**
     * Shows the original price, not a subtitle value.
     */
    public final android.widget.TextView tvSubtitle;
    // variables
    private com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel mViewModel;
    // one bit per observed field, 0x400 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 10 passed to the superclass is the number of observable slots, 0 to 9, used by
     * updateRegistration. mapBindings fills a 14-entry array, one entry per tagged or id-mapped
     * view.
     */
    public DialogSelectedProductAttributeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[11];
        // Each tagged view has its lookup tag cleared once it is mapped. The same applies to every
        // bound view below.
        this.ivIcon.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[13];
        this.llExpand = (android.widget.LinearLayout) bindings[8];
        this.llExpand.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlParent = (android.widget.RelativeLayout) bindings[12];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before a view model is
        // set; with no model, every value binds as null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x400 is in every mask that
                // executeBindings tests and so already covers all the other bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. That includes the -1 starting value and bits left
            // by field changes that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and the value is cast to the view model type. Any other id
     * leaves the binding unchanged and returns false, so the caller knows it was not applied. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel ViewModel) {
        // Registering in slot 7 lets the model's own change notifications reach onFieldChange,
        // which sets bit 0x80 just as this method does. Passing null unregisters the slot, and the
        // next pass binds every view to its null or false default.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that variable 2 changed. The rebind is only
        // requested, so the views update on the next scheduled pass, not before this method
        // returns.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slot 0 holds the
        // confirm button text, 1 the selection-required flag, 2 the original price, 3 the image
        // placeholder, 4 the selected-attributes text, 5 the image URL, 6 the price text, 7 the
        // model, 8 the confirm-enabled flag and 9 the inventory number text. Each handler sets bit
        // 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeExpandedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangePrice((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHint((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLabel((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel) object, fieldId);
            case 8 :
                return onChangeEnabledFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeButtonText((android.databinding.ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        // Only field id 0 sets the slot's bit and returns true. Any other property id returns
        // false and leaves the views as they are. Every handler below follows this rule.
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
    private boolean onChangeExpandedFlag(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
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
    private boolean onChangeSubtitle(android.databinding.ObservableField<String> ObservableField, int fieldId) {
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
    private boolean onChangeImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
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
    private boolean onChangePrice(android.databinding.ObservableField<String> ObservableField, int fieldId) {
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
    private boolean onChangeHint(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLabel(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel ViewModel, int fieldId) {
        // Bit 0x80 is part of every mask, so a change reported by the model itself rereads all
        // values, the same effect as setViewModel.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabledFlag(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Bit 0x100 matches only mask 0x580, so it refreshes just the enabled and selected state
        // of mboundView10 and mboundView9.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonText(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // set adds new bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.databinding.ObservableField<String> confirmButtonText = null;
        java.lang.String imageUrlGet = null;
        android.graphics.drawable.Drawable imagePlaceHolderGet = null;
        java.lang.String originalPriceGet = null;
        java.lang.String confirmButtonTextGet = null;
        // Read once into a local, so every step of this pass works with the same model reference
        // even if setViewModel runs meanwhile.
        com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel viewModel = mViewModel;
        boolean expandedGet = false;
        boolean cancelable;
        android.view.View.OnClickListener cancelClickListener;
        java.lang.String inventoryNumberTextGet;
        android.view.View.OnClickListener confirmClickListener;
        boolean notConfirmEnabled;
        java.lang.String selectedAttributesTextGet;
        boolean notCancelable;
        boolean confirmEnabledGet;
        java.lang.String priceTextGet;
        // 0x7ff covers all eleven bits. When none is set, every value keeps its null or false
        // default and no view update below runs, because each later test needs at least one of
        // these bits.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // read viewModel.getConfirmButtonText()
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    confirmButtonText = viewModel.getConfirmButtonText();
                }
                // Registering even a null field removes the old slot-0 observer, so a field of a
                // replaced model no longer triggers rebinds.
                updateRegistration(0, confirmButtonText);
                if (confirmButtonText != null) {
                    confirmButtonTextGet = confirmButtonText.get();
                }
            }
            // read viewModel.getExpanded()
            if ((dirtyFlags & 0x482L) != 0) {
                android.databinding.ObservableBoolean expanded;
                if (viewModel != null) {
                    // The value that ends up controlling llExpand's visibility is the
                    // selection-required flag, held in slot 1.
                    expanded = viewModel.getSelectionRequired();
                } else {
                    expanded = null;
                }
                updateRegistration(1, expanded);
                if (expanded != null) {
                    expandedGet = expanded.get();
                }
            }
            // read viewModel.getOriginalPrice()
            if ((dirtyFlags & 0x484L) != 0) {
                android.databinding.ObservableField<String> originalPrice;
                if (viewModel != null) {
                    originalPrice = viewModel.getOriginalPrice();
                } else {
                    originalPrice = null;
                }
                updateRegistration(2, originalPrice);
                if (originalPrice != null) {
                    originalPriceGet = originalPrice.get();
                }
            }
            // read viewModel.getImagePlaceHolder() and viewModel.getImageUrl()
            if ((dirtyFlags & 0x4a8L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> imagePlaceHolder;
                android.databinding.ObservableField<String> imageUrl;
                if (viewModel != null) {
                    imagePlaceHolder = viewModel.getImagePlaceHolder();
                    imageUrl = viewModel.getImageUrl();
                } else {
                    imageUrl = null;
                    imagePlaceHolder = null;
                }
                updateRegistration(3, imagePlaceHolder);
                updateRegistration(5, imageUrl);
                if (imagePlaceHolder != null) {
                    imagePlaceHolderGet = imagePlaceHolder.get();
                }
                if (imageUrl != null) {
                    imageUrlGet = imageUrl.get();
                }
            }
            // read the click listeners and viewModel.getCancelable()
            if ((dirtyFlags & 0x480L) != 0) {
                if (viewModel != null) {
                    cancelClickListener = viewModel.createCancelClickListener();
                    cancelable = viewModel.getCancelable();
                    confirmClickListener = viewModel.createConfirmClickListener();
                } else {
                    confirmClickListener = null;
                    cancelClickListener = null;
                    cancelable = false;
                }
                // Precomputes the inverse for mboundView1. With cancelable true, visible gets true
                // for mboundView2 and false for mboundView1, so exactly one of the two is flagged
                // visible.
                notCancelable = !cancelable;
            } else {
                // These defaults are never applied to views, because the view updates that use
                // them test the same 0x480 mask.
                confirmClickListener = null;
                notCancelable = false;
                cancelable = false;
                cancelClickListener = null;
            }
            // read viewModel.getSelectedAttributesText()
            if ((dirtyFlags & 0x490L) != 0) {
                android.databinding.ObservableField<String> selectedAttributesText;
                if (viewModel != null) {
                    selectedAttributesText = viewModel.getSelectedAttributesText();
                } else {
                    selectedAttributesText = null;
                }
                updateRegistration(4, selectedAttributesText);
                if (selectedAttributesText != null) {
                    selectedAttributesTextGet = selectedAttributesText.get();
                } else {
                    selectedAttributesTextGet = null;
                }
            } else {
                selectedAttributesTextGet = null;
            }
            // read viewModel.getPriceText()
            if ((dirtyFlags & 0x4c0L) != 0) {
                android.databinding.ObservableField<String> priceText;
                if (viewModel != null) {
                    priceText = viewModel.getPriceText();
                } else {
                    priceText = null;
                }
                updateRegistration(6, priceText);
                if (priceText != null) {
                    priceTextGet = priceText.get();
                } else {
                    priceTextGet = null;
                }
            } else {
                priceTextGet = null;
            }
            // read viewModel.getConfirmEnabled()
            if ((dirtyFlags & 0x580L) != 0) {
                android.databinding.ObservableBoolean confirmEnabled;
                if (viewModel != null) {
                    confirmEnabled = viewModel.getConfirmEnabled();
                } else {
                    confirmEnabled = null;
                }
                updateRegistration(8, confirmEnabled);
                if (confirmEnabled != null) {
                    confirmEnabledGet = confirmEnabled.get();
                } else {
                    confirmEnabledGet = false;
                }
                // mboundView9 is marked selected exactly when confirm is disabled, including when
                // the model or the flag is null.
                notConfirmEnabled = !confirmEnabledGet;
            } else {
                notConfirmEnabled = false;
                confirmEnabledGet = false;
            }
            // read viewModel.getInventoryNumberText()
            if ((dirtyFlags & 0x680L) != 0) {
                android.databinding.ObservableField<String> inventoryNumberText;
                if (viewModel != null) {
                    inventoryNumberText = viewModel.getInventoryNumberText();
                } else {
                    inventoryNumberText = null;
                }
                updateRegistration(9, inventoryNumberText);
                if (inventoryNumberText != null) {
                    inventoryNumberTextGet = inventoryNumberText.get();
                } else {
                    inventoryNumberTextGet = null;
                }
            } else {
                inventoryNumberTextGet = null;
            }
        } else {
            // These defaults only satisfy definite assignment; no view update below runs in this
            // branch.
            confirmClickListener = null;
            notConfirmEnabled = false;
            expandedGet = false;
            confirmButtonTextGet = null;
            originalPriceGet = null;
            notCancelable = false;
            priceTextGet = null;
            cancelable = false;
            cancelClickListener = null;
            inventoryNumberTextGet = null;
            imagePlaceHolderGet = null;
            selectedAttributesTextGet = null;
            confirmEnabledGet = false;
            imageUrlGet = null;
        }
        // Each view update tests the same mask as the read that produced its value, so a view is
        // touched only when something it shows may have changed.
        if ((dirtyFlags & 0x4a8L) != 0) {
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.ivIcon, imageUrlGet, imagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // llExpand's visibility follows the selection-required flag read into expandedGet.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.llExpand, expandedGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // The price text goes into both mboundView1 and mboundView3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceTextGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mboundView1, notCancelable);
            this.mboundView10.setOnClickListener(confirmClickListener);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mboundView2, cancelable);
            this.mboundView7.setOnClickListener(cancelClickListener);
            // With no model, mboundView7 and the root both receive null, which removes their click
            // listeners.
            this.rlRoot.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, confirmButtonTextGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Both confirm views follow the enabled flag, while setViewSelected receives the
            // inverse.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.enabled(this.mboundView10, confirmEnabledGet);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.enabled(this.mboundView9, confirmEnabledGet);
            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.mboundView9, notConfirmEnabled);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectedAttributesTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, inventoryNumberTextGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // tvSubtitle shows the original price from slot 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, originalPriceGet);
        }
    }

    public static DialogSelectedProductAttributeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this layout's marker string. Any other view, including
        // one with no tag, makes equals return false and throws RuntimeException instead of
        // mapping the wrong views.
        if (!"layout/dialog_selected_product_attribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectedProductAttributeBinding(bindingComponent, view);
    }
}
