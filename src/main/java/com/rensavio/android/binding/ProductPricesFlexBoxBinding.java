/*
 * Binds a container with a price text view and a flexbox to a ProductPricesViewModel, showing the
 * model's title observable in priceText. setItem registers the model under local id 1, and
 * executeBindings registers the title observable under id 0, so onFieldChange maps either change
 * to its dirty bit. The flexbox is found through the static id table and exposed publicly with
 * nothing bound to it. dirtyFlags is ORed under the object lock by the setter and handlers, and
 * each pass takes and clears it at the start.
 */
package com.rensavio.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ProductPricesViewModel;

public class ProductPricesFlexBoxBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the flexbox, which has an id but no binding tag, into slot 2 of the array
        // mapBindings returns.
        sViewsWithIds.put(R.id.flexbox, 2);
    }
    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBox;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView priceText;
    // variables
    @Nullable
    private ProductPricesViewModel item;

    /**
     * 0x1 marks the title observable, 0x2 the model and 0x4 a full refresh; the initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ProductPricesFlexBoxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable slots (ids 0 and 1) for the superclass, and three view slots for
        // mapBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flexBox = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductPricesFlexBoxBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_product_prices_flex_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductPricesFlexBoxBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the single mask 0x7, so it alone rewrites priceText.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((ProductPricesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProductPricesViewModel Item) {
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            // Any of the three bits leads to the same work, because 0x7 is the only mask
            // executeBindings uses.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemChanged((ProductPricesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPriceChanged(android.databinding.ObservableField<java.lang.String> price, int fieldId) {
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
    private boolean onItemChanged(ProductPricesViewModel item, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemPriceGet = null;
        ProductPricesViewModel item = this.item;
        android.databinding.ObservableField<java.lang.String> itemPrice = null;

        // Every dirty bit re-reads the title and rewrites priceText: a title change (0x1), a new
        // model (0x2) and invalidateAll (0x4) all pass the 0x7 test.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemPrice = item.getTitle();
                    }
                    // Re-registering on each pass keeps id 0 on the current model's title
                    // observable; with no model or no observable, priceText is given null text.
                    updateRegistration(0, itemPrice);


                    if (itemPrice != null) {
                        // read item.title.get()
                        itemPriceGet = itemPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
