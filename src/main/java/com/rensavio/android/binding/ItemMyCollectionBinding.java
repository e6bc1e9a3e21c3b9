/*
 * Binds one collection list item to a CollectionViewModel, showing its title, price, image with
 * placeholder and selection state, and forwarding clicks and check box toggles back to it. Each
 * observed value owns one bit in dirtyFlags: change callbacks set bits, and executeBindings
 * snapshots and clears them, then refreshes only the views whose mask overlaps the snapshot. The
 * view model itself is observed at slot 3 and its fields at slots 0, 1, 2, 4 and 5. The field
 * slots are registered inside executeBindings, so a field is only watched after a rebind has read
 * it. A view model must be supplied through setViewModel or setVariable before the views show its
 * data.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class ItemMyCollectionBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_detail is located by id, at bindings index 6; the other indices are filled from
        // view tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_detail, 6);
    }
    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView image;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.TextView priceView;
    public final android.widget.RelativeLayout detailLayout;
    public final android.widget.TextView titleView;
    // variables
    com.rensavio.android.viewmodel.item.CollectionViewModel viewModel;
    // listeners
    private android.databinding.InverseBindingListener checkedListener = new CheckedChangeListener(this);
    /**
     * Click callback with source id 1, routed to _internalCallbackOnClick and attached to
     * itemLayout together with checkedListener.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Alias of checkBox, since both read bindings[2]; rlContent likewise shares bindings[6] with
     * detailLayout.
     */
    public final android.widget.CheckBox ivSelect;
    public final android.widget.RelativeLayout rlContent;
    /**
     * Bits: 0x1 title field, 0x2 placeholder, 0x4 price, 0x8 view model, 0x10 product image, 0x20
     * selected flag, 0x40 full rebind. The initial -1 is replaced when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemMyCollectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observation slots, matching local ids 0 to 5 in onFieldChange; the 7
        // below is the count of mapped views.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        // detailLayout is found by id rather than by tag, so it has no tag to clear.
        this.detailLayout = (android.widget.RelativeLayout) bindings[6];
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.ivSelect = (android.widget.CheckBox) bindings[2];
        this.rlContent = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the listeners are attached even before a view model
        // arrives.
        invalidateAll();
    }

    public static com.rensavio.android.binding.ItemMyCollectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_my_collection by comparing the root tag; a null tag
        // also fails and throws.
        if (!"layout/item_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rensavio.android.binding.ItemMyCollectionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone overlaps every branch mask in
                // executeBindings, so all views refresh and the listeners are attached again.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 2 is accepted; any other id returns false, and a value of the wrong
            // type throws ClassCastException.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.CollectionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.CollectionViewModel viewModel) {
        // Moves observation slot 3 from any previous view model to this one, so whole-object
        // change notifications from it reach onChangeViewModel and set bit 0x8.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules a pass that will
        // see bit 0x8.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observation slot to its dirty bit; an unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlaceholder((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.CollectionViewModel) object, fieldId);
            case 4 :
                return onChangeImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> ProductName, int fieldId) {
        // Field id 0 signals that the whole value changed; notifications with any other field id
        // are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlaceholder(android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrice(android.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.CollectionViewModel ViewModel, int fieldId) {
        // Per-property notifications from the view model carry other field ids and are ignored;
        // only a whole-object change rereads every field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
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
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChecked(android.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> productName = null;
        android.graphics.drawable.Drawable placeholderGetValue = null;
        com.rensavio.android.viewmodel.item.CollectionViewModel viewModel = this.viewModel;
        java.lang.String productNameGet = null;
        android.databinding.ObservableField<java.lang.String> productImage = null;
        java.lang.String productImageGet = null;
        java.lang.Boolean checkedGetValue = null;
        java.lang.String priceText = null;

        // 0x7f covers every bit; each inner mask is its own value bit plus 0x8 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: a new title value sets only 0x1; 0x1 & 0x49 is nonzero while 0x1 &
                // 0x5a, 0x68 and 0x4c are all zero, so only titleView is rewritten.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productName
                            productName = viewModel.productName;
                        }
                        // Registration runs even when productName is null, which releases the
                        // observer left on a previous view model's field.
                        updateRegistration(0, productName);

                        if (productName != null) {
                            // read viewModel.productName.get()
                            productNameGet = productName.get();
                        }
                }
                // Placeholder and image URL share one branch because both feed the same image
                // load, so a change to either one reloads the image.
                if ((dirtyFlags & 0x5aL) != 0) {
                        android.databinding.ObservableField<android.graphics.drawable.Drawable> placeholder = null;

                        if (viewModel != null) {
                            // read viewModel.imagePlaceHolder
                            placeholder = viewModel.getImagePlaceHolder();
                            // read viewModel.productImage
                            productImage = viewModel.productImage;
                        }
                        updateRegistration(1, placeholder);
                        updateRegistration(4, productImage);

                        if (placeholder != null) {
                            // read viewModel.imagePlaceHolder.get()
                            placeholderGetValue = placeholder.get();
                        }
                        if (productImage != null) {
                            // read viewModel.productImage.get()
                            productImageGet = productImage.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        io.galvafen.library.rx.RxProperty<java.lang.Boolean> checked = null;
                        android.databinding.ObservableField<java.lang.Boolean> checkedGet = null;

                        if (viewModel != null) {
                            // read viewModel.selected
                            checked = viewModel.selected;
                        }
                        // selected is an RxProperty, and its getGet field is the ObservableField
                        // that slot 5 observes and that CheckedChangeListener writes.
                        if (checked != null) {
                            checkedGet = checked.getGet();
                        }
                        updateRegistration(5, checkedGet);

                        if (checkedGet != null) {
                            // read viewModel.selected.getGet().get()
                            checkedGetValue = checkedGet.get();
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        android.databinding.ObservableField<java.lang.String> price = null;
                        java.lang.String priceGet = null;

                        if (viewModel != null) {
                            // read viewModel.price
                            price = viewModel.price;
                        }
                        updateRegistration(2, price);

                        if (price != null) {
                            // read viewModel.price.get()
                            priceGet = price.get();
                        }
                        // Formats R.string.price_tag with the price value, which is null when the
                        // view model or field is missing; the text is rebuilt only for bits 0x4,
                        // 0x8 or 0x40.
                        priceText = getRoot().getResources().getString(R.string.price_tag, priceGet);
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null selected value unchecks the box instead of being unboxed.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGetValue != null && checkedGetValue);
        }
        // Listeners depend on no observed value, so they are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.image, productImageGet, placeholderGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.rensavio.android.viewmodel.item.CollectionViewModel viewModel = null;

        viewModel = this.viewModel;

        // Clicks that come before a view model is set, or after it is cleared, are dropped;
        // sourceId is not consulted because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick(callbackArg_0);
        }
    }
}
