/*
 * Binds one delivery-notification list item to a DeliveryNotificationViewModel. Each observable
 * field the item reads (action text, action background, total price, the created-at value, product
 * count and status text) has its own observation slot and dirty bit. setViewModel, the onChange
 * handlers and invalidateAll only set bits under the object's lock and ask for a rebind.
 * executeBindings then snapshots and clears the bits, re-reads just the affected values and pushes
 * them into the views. A click on tvAction is routed back through _internalCallbackOnClick to the
 * model's onActionClick.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class DeliveryNotificationBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ll_products is found by id; mapBindings stores it at bindings[7], and the other views
     * at indexes 0 to 6 are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_products, 7);
    }

    // views
    private final TextView tvOrderNumber;
    private final LinearLayout llContainer;
    private final TextView tvOrderStatus;
    private final TextView tvCount;
    private final TextView tvPrice;
    private final TextView tvAction;
    // variables
    private DeliveryNotificationViewModel viewModel;

    public final LinearLayout llProducts;

    public final TextView tvTotalPrice;

    // listeners
    private final View.OnClickListener onClickListener;
    /**
     * productList and llProducts are both read from bindings[7], so they refer to the same
     * LinearLayout.
     */
    public final LinearLayout productList;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionText
        flag 1 (0x2L): viewModel.actionBackground
        flag 2 (0x4L): viewModel.totalPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.totalCount
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): null
    flag mapping end*/

    public DeliveryNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observation slots, ids 0 to 6, matching the cases of onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 7);
        // Eight entries cover indexes 0 to 7: the tagged views plus the id-mapped product list.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llProducts = (LinearLayout) bindings[7];
        this.llContainer = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once it has been found, so the tag is free again.
        this.llContainer.setTag(null);
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderNumber = (TextView) bindings[2];
        this.tvOrderNumber.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvCount = (TextView) bindings[5];
        this.tvCount.setTag(null);
        this.tvAction = (TextView) bindings[6];
        this.tvAction.setTag(null);
        this.tvTotalPrice = (TextView) bindings[4];
        this.tvTotalPrice.setTag(null);
        this.productList = (LinearLayout) bindings[7];
        setRootTag(root);
        // listeners
        onClickListener = new OnClickListener(this, 1);
        // This replaces the initial all-ones flag value with 0x80. Every mask in executeBindings
        // contains that bit, so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    public static DeliveryNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding a root whose tag is not this item layout's tag fails with a RuntimeException
        // that shows the tag found.
        if (!"layout/item_delivery_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeliveryNotificationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x80 alone selects every block in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        switch (variableId) {
            case 2:
                setViewModel((DeliveryNotificationViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeliveryNotificationViewModel viewModel) {
        // Moves the slot-3 observation to the new model, so notifications from a model that was
        // replaced no longer mark this binding dirty.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n marks bit 1 << n. For
        // example, slot 6 (status) sets 0x40.
        switch (localFieldId) {
            case 0:
                return onChangeActionText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeActionBackground((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeTotalPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModel((DeliveryNotificationViewModel) object, fieldId);
            case 4:
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTotalCount((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionText(ObservableField<String> field, int fieldId) {
        // Like every onChange handler here, only field id 0 raises the bit; any other id returns
        // false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DeliveryNotificationViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionBackground(ObservableField<Drawable> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTotalPrice(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePrice(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTotalCount(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOrderNumber = null;
        boolean viewModelStatusVisible = false;
        DeliveryNotificationViewModel viewModel = this.viewModel;
        String viewModelPriceGet;
        String androidStringTotalCountViewModelCount;
        String viewModelStatusGet;
        String androidStringOrderNumberViewModelNumber;
        Drawable viewModelIconGet;
        String androidStringTotalPriceViewModelTotal;
        String viewModelActionTextGet;

        // 0xff covers all eight bits. When none is set, every value stays null or false, and no
        // setter below runs because each one is gated by a mask inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each group's mask ORs its own bit with 0x8 (model replaced) and 0x80 (full rebind).
            // For example, with only the status field changed the flags are 0x40: 0x40 & 0xc8 is
            // nonzero, so the status is re-read, while 0x40 & 0x88 is zero, so the order number is
            // skipped.
            if ((dirtyFlags & 0x88L) != 0) {
                // With a null model, orderSn stays null and senderView stays false, so the
                // order-number string is formatted with a null argument and false goes to the
                // visibility adapter.
                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderSn;
                    // read viewModel.statusVisible
                    viewModelStatusVisible = viewModel.senderView;
                }
                // read @string/order_number
                androidStringOrderNumberViewModelNumber = getRoot().getResources().getString(R.string.order_number, viewModelOrderNumber);
            } else {
                // These defaults never reach the views, because the setters for the order number
                // and status visibility use the same 0x88 mask.
                androidStringOrderNumberViewModelNumber = null;
                viewModelStatusVisible = false;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<String> viewModelActionText;
                if (viewModel != null) {
                    // read viewModel.actionText
                    viewModelActionText = viewModel.actionText;
                } else {
                    viewModelActionText = null;
                }
                // Re-registering slot 0 on every pass follows the current model's actionText
                // field. A replaced model's field stops driving updates, and a null field clears
                // the slot.
                updateRegistration(0, viewModelActionText);
                if (viewModelActionText != null) {
                    viewModelActionTextGet = viewModelActionText.get();
                } else {
                    viewModelActionTextGet = null;
                }
            } else {
                viewModelActionTextGet = null;
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField<Drawable> viewModelIcon;
                if (viewModel != null) {
                    // read viewModel.actionBackground
                    viewModelIcon = viewModel.actionBackground;
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(1, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
            } else {
                viewModelIconGet = null;
            }
            // The total comes from payTotalAmount and is formatted into R.string.total_price; a
            // null field or model gives a null format argument.
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableField<String> viewModelTotal;
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotal = viewModel.payTotalAmount;
                } else {
                    viewModelTotal = null;
                }
                updateRegistration(2, viewModelTotal);
                String viewModelTotalGet = viewModelTotal != null ? viewModelTotal.get() : null;
                // read @string/total_price
                androidStringTotalPriceViewModelTotal = getRoot().getResources().getString(R.string.total_price, viewModelTotalGet);
            } else {
                androidStringTotalPriceViewModelTotal = null;
            }
            // The text for tvPrice is taken from the model's createdAt field, watched through slot
            // 4.
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField<String> viewModelPrice;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.createdAt;
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                } else {
                    viewModelPriceGet = null;
                }
            } else {
                viewModelPriceGet = null;
            }
            // The product count comes from productCount and is formatted into
            // R.string.total_count.
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> viewModelCount;
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelCount = viewModel.productCount;
                } else {
                    viewModelCount = null;
                }
                updateRegistration(5, viewModelCount);
                String viewModelCountGet = viewModelCount != null ? viewModelCount.get() : null;
                // read @string/total_count
                androidStringTotalCountViewModelCount = getRoot().getResources().getString(R.string.total_count, viewModelCountGet);
            } else {
                androidStringTotalCountViewModelCount = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelStatus;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.statusText;
                } else {
                    viewModelStatus = null;
                }
                updateRegistration(6, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                } else {
                    viewModelStatusGet = null;
                }
            } else {
                viewModelStatusGet = null;
            }
        } else {
            viewModelActionTextGet = null;
            viewModelStatusVisible = false;
            viewModelPriceGet = null;
            androidStringTotalCountViewModelCount = null;
            viewModelStatusGet = null;
            androidStringOrderNumberViewModelNumber = null;
            viewModelIconGet = null;
            androidStringTotalPriceViewModelTotal = null;
        }
        // The status text and the status visibility are applied separately: the text reacts to the
        // status field bit 0x40, while visibility depends only on the model or a full rebind.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            BaseBindingAdapter.visible(this.tvOrderStatus, viewModelStatusVisible);
            TextViewBindingAdapter.setText(this.tvOrderNumber, androidStringOrderNumberViewModelNumber);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, androidStringTotalCountViewModelCount);
        }
        // The background of tvAction is the Drawable from actionBackground; null is passed on when
        // the field or model is missing.
        if ((dirtyFlags & 0x8aL) != 0) {
            ViewBindingAdapter.setBackground(this.tvAction, viewModelIconGet);
        }
        // 0x80 is set only by invalidateAll, so the click listener is attached on each full rebind
        // and otherwise left in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvAction.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, androidStringTotalPriceViewModelTotal);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View tvActionView) {
        // localize variables for thread safety
        DeliveryNotificationViewModel viewModel = this.viewModel;
        // With no model bound, the click is dropped. sourceId is not checked because this binding
        // creates a single click listener.
        if (viewModel != null) {
            viewModel.onActionClick(tvActionView);
        }
    }
}
