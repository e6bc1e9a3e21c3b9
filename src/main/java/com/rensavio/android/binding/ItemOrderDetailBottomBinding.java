/*
 * Keeps six TextViews of an order's price summary in step with the string ObservableFields of an
 * OrderDetailBottomViewModel. setViewModel and field callbacks set bits in dirtyFlags under the
 * object lock. executeBindings later takes and clears those bits in one step and rewrites only the
 * views whose mask matches. Each field is registered again on every pass, so a swapped field is
 * followed from then on, and a null view model blanks all six texts.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.OrderDetailBottomViewModel;

/**
 * Binds the price summary of item_order_detail_bottom to an OrderDetailBottomViewModel.
 * Dirty bits: 1 totalAmount, 2 shippingFee, 4 activityDiscount, 8 couponDiscount, 16 pointTotal, 32 payTotal, 64 view model, 128 full rebind.
 */
public class ItemOrderDetailBottomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout, taken from bindings[0]; the six TextViews below come from bindings[1] to
     * bindings[6] in the same order as the dirty bits.
     */
    private final LinearLayout rootLayout;
    public final TextView totalAmountText;
    public final TextView shippingFeeText;
    public final TextView activityDiscountText;
    public final TextView couponDiscountText;
    public final TextView pointTotalText;
    public final TextView payTotalText;
    private OrderDetailBottomViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-rebind bit 0x80, which every mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;

    public ItemOrderDetailBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 5 follow the view model fields, slot 6 the view model itself.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalAmountText = (TextView) bindings[1];
        this.totalAmountText.setTag(null);
        this.shippingFeeText = (TextView) bindings[2];
        this.shippingFeeText.setTag(null);
        this.activityDiscountText = (TextView) bindings[3];
        this.activityDiscountText.setTag(null);
        this.couponDiscountText = (TextView) bindings[4];
        this.couponDiscountText.setTag(null);
        this.pointTotalText = (TextView) bindings[5];
        this.pointTotalText.setTag(null);
        this.payTotalText = (TextView) bindings[6];
        this.payTotalText.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderDetailBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout name is accepted; any other tag, null included,
        // throws before any view is read.
        if (!"layout/item_order_detail_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailBottomBinding(bindingComponent, view);
    }

    public void setViewModel(OrderDetailBottomViewModel viewModel) {
        // Moves the slot 6 listener to the new view model, or drops it for null, so changes on the
        // old model stop marking this binding dirty.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so swapping the model rewrites
            // all six texts.
            dirtyFlags |= 0x40L;
        }
        // Announces a change to variable 2, the same id setVariable routes to setViewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                // A variable of another type here throws ClassCastException; other ids return
                // false so the caller knows this binding has no such variable.
                setViewModel((OrderDetailBottomViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks a slot dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and clearing the bits under the lock means a change arriving during the pass
        // sets fresh bits and is drawn on the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderDetailBottomViewModel model = viewModel;
        // 0xc1 = field, view model, full rebind.
        if ((flags & 0xc1L) != 0) {
            ObservableField<String> field = model != null ? model.totalAmount : null;
            // Registering the field found on this pass keeps slot 0 listening to the model's
            // current totalAmount, or to nothing when the model or field is null.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(totalAmountText, field != null ? field.get() : null);
        }
        // 0xc2
        if ((flags & 0xc2L) != 0) {
            ObservableField<String> field = model != null ? model.shippingFee : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(shippingFeeText, field != null ? field.get() : null);
        }
        // 0xc4
        if ((flags & 0xc4L) != 0) {
            ObservableField<String> field = model != null ? model.activityDiscount : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(activityDiscountText, field != null ? field.get() : null);
        }
        // 0xc8
        if ((flags & 0xc8L) != 0) {
            ObservableField<String> field = model != null ? model.couponDiscount : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(couponDiscountText, field != null ? field.get() : null);
        }
        // 0xd0
        if ((flags & 0xd0L) != 0) {
            ObservableField<String> field = model != null ? model.pointTotal : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(pointTotalText, field != null ? field.get() : null);
        }
        // 0xe0
        if ((flags & 0xe0L) != 0) {
            ObservableField<String> field = model != null ? model.payTotal : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(payTotalText, field != null ? field.get() : null);
        }
    }
}
