/*
 * Binds an OrderBottomViewModel to an order footer. productCount and totalAmount are formatted
 * through string resources into two TextViews, showActions drives the price row through
 * BaseBindingAdapter.visible, and a click on the checkout layout calls onOrderDetailClicked.
 * dirtyFlags bits record what changed: 0x1 showActions, 0x2 totalAmount, 0x4 item, 0x8
 * productCount, 0x10 full rebind. setItem, invalidateAll and onFieldChange set these bits, and
 * executeBindings, run after requestRebind, clears them and refreshes only the views whose masks
 * match. Each observable read is registered under local ids 0-3 so its changes come back through
 * onFieldChange.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.OrderBottomViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemOrderBottomBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_button and ll_extra_actions are located by id and land at indices 5 and 6 of the
        // bindings array.
        sViewsWithIds.put(R.id.ll_button, 5);
        sViewsWithIds.put(R.id.ll_extra_actions, 6);
    }
    // views
    private final com.zhy.android.percent.support.PercentRelativeLayout rlCheckout;
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    private final android.widget.TextView tvCount;
    public final android.widget.TextView tvTotalPrice;
    public final android.widget.LinearLayout llPriceRow;
    public final android.widget.LinearLayout llButton;
    // variables
    private OrderBottomViewModel item;
    // values
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener clickListener;
    public final android.widget.LinearLayout llActions;
    public final android.widget.LinearLayout llExtraActions;

    public ItemOrderBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // The seven slots are 0 root, 1 checkout layout, 2 total price text, 3 count text, 4 price
        // row, then the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llPriceRow = (android.widget.LinearLayout) bindings[4];
        this.llPriceRow.setTag(null);
        this.llButton = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCheckout = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1];
        this.rlCheckout.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[2];
        this.tvTotalPrice.setTag(null);
        // llActions is assigned the same index-5 view as llButton, so both fields refer to one
        // LinearLayout.
        this.llActions = (android.widget.LinearLayout) bindings[5];
        this.llExtraActions = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemOrderBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's tag; any other view, including one with
        // no tag, throws.
        if (!"layout/item_order_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBottomBinding(bindingComponent, view);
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x10. Every mask in executeBindings includes this bit, so a full pass
            // reformats both texts, reapplies visibility and reattaches the click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 showActions, 1 totalAmount, 2 item, 3
        // productCount.
        switch (localFieldId) {
            case 0 :
                return onFieldVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onFieldPriceChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onItemChanged((OrderBottomViewModel) object, fieldId);
            case 3 :
                return onFieldCountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldVisibleChanged(ObservableField<Boolean> Field, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-field change, marks the bit; any other id returns false and
            // requests no rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(OrderBottomViewModel Item, int fieldId) {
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
    private boolean onFieldPriceChanged(ObservableField<String> Field, int fieldId) {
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
    private boolean onFieldCountChanged(ObservableField<String> Field, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setItem((OrderBottomViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(OrderBottomViewModel Item) {
        // Moving registration 2 to the new model stops notifications from the previous one. Bit
        // 0x4 is in all three field masks, so every field is reread from the new item.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change raised during this pass sets new bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> userRoleVisible = null;
        com.rensavio.android.viewmodel.item.OrderBottomViewModel item = this.item;
        java.lang.String tvTotalPriceAndroidStringTotalPricePriceGet = null;
        java.lang.Boolean itemVisibleGet = null;
        android.databinding.ObservableField<String> price = null;
        android.databinding.ObservableField<String> count = null;
        java.lang.String itemPriceGet = null;
        boolean itemPriceNotNull = false;
        java.lang.String tvCountAndroidStringTotalCountCountGet = null;
        java.lang.String itemCountGet = null;
        boolean itemCountNotNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 = 0x10 | 0x4 | 0x1, so showActions is reread on a full rebind, a new item, or a
            // showActions change.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.showActions
                        userRoleVisible = item.showActions;
                    }
                    // Registering null when the item or field is missing drops the old listener.
                    // itemVisibleGet then stays null and is handed to visible as is.
                    updateRegistration(0, userRoleVisible);

                    if (userRoleVisible != null) {
                        // read item.showActions.get()
                        itemVisibleGet = userRoleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.totalAmount
                        price = item.totalAmount;
                    }
                    updateRegistration(1, price);

                    itemPriceNotNull = (price) != (null);
                    if (itemPriceNotNull) {
                        // read item.totalAmount.get()
                        itemPriceGet = price.get();
                    }
                    // Formatting runs even when the amount is null, so R.string.total_price
                    // receives a null argument instead of the view being skipped. For example, a
                    // totalAmount change alone gives dirtyFlags 0x2; 0x2 & 0x16 is nonzero, so
                    // only this text is rebuilt while count and visibility stay untouched.
                    tvTotalPriceAndroidStringTotalPricePriceGet = getRoot().getResources().getString(R.string.total_price, itemPriceGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.productCount
                        count = item.productCount;
                    }
                    updateRegistration(3, count);

                    itemCountNotNull = (count) != (null);
                    if (itemCountNotNull) {
                        // read item.productCount.get()
                        itemCountGet = count.get();
                    }
                    // As with the price, a null count is still passed to R.string.total_count
                    // rather than skipping the update.
                    tvCountAndroidStringTotalCountCountGet = getRoot().getResources().getString(R.string.total_count, itemCountGet);
            }
        }
        // The price row's visibility follows the showActions mask 0x15, not the price mask 0x16.
        if ((dirtyFlags & 0x15L) != 0) {

            BaseBindingAdapter.visible(this.llPriceRow, itemVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The checkout listener is attached only on a full rebind. The callback reads the
            // current item when clicked, so swapping items does not need a new listener.
            this.rlCheckout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, tvCountAndroidStringTotalCountCountGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalPrice, tvTotalPriceAndroidStringTotalPricePriceGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {

        // localize variables for thread safety
        com.rensavio.android.viewmodel.item.OrderBottomViewModel item = this.item;

        boolean itemNotNull = false;

        itemNotNull = (item) != (null);
        // The item was copied to a local so a concurrent setItem cannot change it between the null
        // check and the call. With no item, the click is ignored.
        if (itemNotNull) {

            item.onOrderDetailClicked(view);
        }
    }
}
