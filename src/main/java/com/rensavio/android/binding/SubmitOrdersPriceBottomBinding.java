/*
 * Binds a price summary row to a SubmitPriceViewModel, where five observable string fields of the
 * model fill five TextViews. Each observable is registered in its own numbered slot. A change in
 * any of them, a change signalled by the model itself, or a full invalidation sets a bit in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits, clears them, and refreshes
 * only the views whose mask overlaps the snapshot. Until setViewModel supplies a model, every text
 * is set from null values, except the discount text, which still gets its prefix through string
 * concatenation.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.SubmitPriceViewModel;

public class SubmitOrdersPriceBottomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView valueText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView amountText;
    private final android.widget.TextView discountText;
    private final android.widget.TextView totalText;
    // variables
    private com.rensavio.android.viewmodel.item.SubmitPriceViewModel viewModel;

    /**
     * Pending-update bits are 0x1 title, 0x2 value, 0x4 discount, 0x8 total, 0x10 view model, 0x20
     * amount and 0x40 full rebind; every method that reads or writes them does so inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;


    public SubmitOrdersPriceBottomBinding(DataBindingComponent component, View root) {
        // The 6 given to super is the number of listener slots (0 to 5) used by
        // updateRegistration; the 6 given to mapBindings is the view count, and each cast below
        // relies on the index assigned to its view.
        super(component, root, 6);
        final Object[] bindings = mapBindings(component, root, 6, INCLUDES, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up; setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[4];
        this.discountText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    public static SubmitOrdersPriceBottomBinding bind(View root, DataBindingComponent component) {
        // The root must carry this layout's tag string; any other tag, including null, throws, so
        // the constructor's casts are never applied to another layout's views.
        if (!"layout/item_submit_orders_price_bottom_0".equals(root.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + root.getTag());
        }
        return new SubmitOrdersPriceBottomBinding(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and is routed to setViewModel; returning false for any
        // other id tells the caller that this layout has no such variable.
        switch (variableId) {
            case 2:
                setViewModel((SubmitPriceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Field id 0 is the whole-observable change; it marks bit 0x1 so that only the title view is
     * refreshed, and any other field id is ignored and returns false.
     */
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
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

    /**
     * A change signalled by the view model itself marks 0x10, which every mask in executeBindings
     * includes, so all five fields are re-read and re-registered.
     */
    private boolean onViewModelChanged(SubmitPriceViewModel viewModel, int fieldId) {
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

    private boolean onValueChanged(ObservableField<String> value, int fieldId) {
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

    private boolean onDiscountChanged(ObservableField<String> discount, int fieldId) {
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

    private boolean onTotalChanged(ObservableField<String> total, int fieldId) {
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

    private boolean onAmountChanged(ObservableField<String> amount, int fieldId) {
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


    public void setViewModel(com.rensavio.android.viewmodel.item.SubmitPriceViewModel viewModel) {
        // Moves the slot-4 listener from the previous model to this one, so events from an old
        // model stop arriving; notifyPropertyChanged(2) announces that variable 2 changed, and
        // requestRebind schedules executeBindings.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so this switch has to stay
        // in step with the registrations; for example, an event from slot 2 reaches
        // onDiscountChanged and sets 0x4.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onValueChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDiscountChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTotalChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onViewModelChanged((SubmitPriceViewModel) object, fieldId);
            case 5:
                return onAmountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces every pending bit with 0x40; because every mask in
            // executeBindings includes 0x40, the next pass refreshes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed inside the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountString = null;
        android.databinding.ObservableField<java.lang.String> discount = null;
        java.lang.String valueGet = null;
        java.lang.String titleGet = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        android.databinding.ObservableField<java.lang.String> value = null;
        java.lang.String viewModelTotalGet = null;
        android.databinding.ObservableField<java.lang.String> amount = null;
        android.databinding.ObservableField<java.lang.String> total = null;
        java.lang.String viewModelAmountGet = null;
        com.rensavio.android.viewmodel.item.SubmitPriceViewModel viewModel = this.viewModel;

        // 0x7f covers all seven bits; each inner block tests its own field bit plus 0x10 and 0x40,
        // so 0x51 for the title is 0x40|0x10|0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    title = viewModel.getProductMinusText();
                }
                // Registration runs even when title is null, which drops the listener on the field
                // previously held in slot 0; the field object is fetched again here so that a new
                // model's field is the one observed.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.getTitle().get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValue()
                    value = viewModel.getAddPriceText();
                }
                updateRegistration(1, value);


                if (value != null) {
                    // read viewModel.getValue().get()
                    valueGet = value.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDiscount()
                    discount = viewModel.getCouponMinusText();
                }
                updateRegistration(2, discount);


                if (discount != null) {
                    // read viewModel.getDiscount().get()
                    viewModelDiscountString = discount.get();
                }


                // String concatenation turns a null discount into the text null, so the prefix is
                // always present; a discount of "5.00" becomes "- 5.00".
                viewModelDiscountString = "- " + viewModelDiscountString;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTotal()
                    total = viewModel.getTotalPriceText();
                }
                updateRegistration(3, total);


                if (total != null) {
                    // read viewModel.getTotal().get()
                    viewModelTotalGet = total.get();
                }
            }
            // Amount uses bit 0x20, so its mask 0x70 is 0x40|0x20|0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAmount()
                    amount = viewModel.getPayAmountText();
                }
                updateRegistration(5, amount);


                if (amount != null) {
                    // read viewModel.getAmount().get()
                    viewModelAmountGet = amount.get();
                }
            }
        }
        // Views are written only after all values are read, and each write uses the same mask as
        // its read block, so a view is only set from a value recomputed in this pass.
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelDiscountString);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalGet);
        }
    }
}
