/*
 * Keeps ten TextViews showing an order's status, cancel reason, address and order facts in step
 * with the string ObservableFields of an OrderDetailHeaderViewModel. Slots 0 to 9 track the fields
 * and slot 10 the view model; a change in slot n sets bit 1L << n in dirtyFlags, and a new model
 * or full rebind sets a bit shared by every mask. executeBindings snapshots and clears the bits,
 * then registers each affected field again and writes its text, or null when the model or field is
 * missing.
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

import com.rensavio.android.viewmodel.item.OrderDetailHeaderViewModel;

/**
 * Binds status, address and order facts of item_order_detail_header to an OrderDetailHeaderViewModel.
 * Dirty bits: 1 statusText, 2 cancelReason, 4 addressName, 8 addressPhone, 16 addressDetail, 32 orderSn, 64 createdTime, 128 paymentModeText, 256 agentPerson, 512 remark, 1024 view model, 2048 full rebind.
 */
public class ItemOrderDetailHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout from bindings[0]; bindings[1] to bindings[10] are the ten TextViews in
     * the order of the dirty bits.
     */
    private final LinearLayout rootLayout;
    public final TextView statusTextText;
    public final TextView cancelReasonText;
    public final TextView addressNameText;
    public final TextView addressPhoneText;
    public final TextView addressDetailText;
    public final TextView orderSnText;
    public final TextView createdTimeText;
    public final TextView paymentModeTextText;
    public final TextView agentPersonText;
    public final TextView remarkText;
    private OrderDetailHeaderViewModel viewModel;
    /**
     * Starts with all bits set; invalidateAll in the constructor then leaves only 0x800, which
     * every mask in executeBindings contains.
     */
    private long dirtyFlags = -1L;

    public ItemOrderDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 9 follow the view model fields, slot 10 the view model itself.
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextText = (TextView) bindings[1];
        this.statusTextText.setTag(null);
        this.cancelReasonText = (TextView) bindings[2];
        this.cancelReasonText.setTag(null);
        this.addressNameText = (TextView) bindings[3];
        this.addressNameText.setTag(null);
        this.addressPhoneText = (TextView) bindings[4];
        this.addressPhoneText.setTag(null);
        this.addressDetailText = (TextView) bindings[5];
        this.addressDetailText.setTag(null);
        this.orderSnText = (TextView) bindings[6];
        this.orderSnText.setTag(null);
        this.createdTimeText = (TextView) bindings[7];
        this.createdTimeText.setTag(null);
        this.paymentModeTextText = (TextView) bindings[8];
        this.paymentModeTextText.setTag(null);
        this.agentPersonText = (TextView) bindings[9];
        this.agentPersonText.setTag(null);
        this.remarkText = (TextView) bindings[10];
        this.remarkText.setTag(null);
        // Ties the root view to this binding; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout name exactly; a null or different tag throws before the
        // constructor runs.
        if (!"layout/item_order_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailHeaderBinding(bindingComponent, view);
    }

    public void setViewModel(OrderDetailHeaderViewModel viewModel) {
        // Slot 10 now listens to the new model, and the old model's listener is dropped, so only
        // the current model can mark this binding dirty.
        updateRegistration(10, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every mask below, so a new model, or null, rewrites all ten texts.
            dirtyFlags |= 0x400L;
        }
        // Variable id 2 matches the case in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                // Anything that is not an OrderDetailHeaderViewModel throws ClassCastException;
                // other ids return false.
                setViewModel((OrderDetailHeaderViewModel) variable);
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
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks a slot dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 10) {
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
        // Taking and zeroing the bits in one locked step means a field change made while views are
        // being written sets new bits for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local, so every field in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        OrderDetailHeaderViewModel model = viewModel;
        // 0xc01 = field, view model, full rebind.
        if ((flags & 0xc01L) != 0) {
            ObservableField<String> field = model != null ? model.statusText : null;
            // Registering the field found now keeps slot 0 attached to the model's current
            // statusText, or detaches it when there is none.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(statusTextText, field != null ? field.get() : null);
        }
        // 0xc02
        if ((flags & 0xc02L) != 0) {
            ObservableField<String> field = model != null ? model.cancelReason : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(cancelReasonText, field != null ? field.get() : null);
        }
        // 0xc04
        if ((flags & 0xc04L) != 0) {
            ObservableField<String> field = model != null ? model.addressName : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(addressNameText, field != null ? field.get() : null);
        }
        // 0xc08
        if ((flags & 0xc08L) != 0) {
            ObservableField<String> field = model != null ? model.addressPhone : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(addressPhoneText, field != null ? field.get() : null);
        }
        // 0xc10
        if ((flags & 0xc10L) != 0) {
            ObservableField<String> field = model != null ? model.addressDetail : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(addressDetailText, field != null ? field.get() : null);
        }
        // 0xc20
        if ((flags & 0xc20L) != 0) {
            ObservableField<String> field = model != null ? model.orderSn : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(orderSnText, field != null ? field.get() : null);
        }
        // 0xc40
        if ((flags & 0xc40L) != 0) {
            ObservableField<String> field = model != null ? model.createdTime : null;
            updateRegistration(6, field);
            TextViewBindingAdapter.setText(createdTimeText, field != null ? field.get() : null);
        }
        // 0xc80
        if ((flags & 0xc80L) != 0) {
            ObservableField<String> field = model != null ? model.paymentModeText : null;
            updateRegistration(7, field);
            TextViewBindingAdapter.setText(paymentModeTextText, field != null ? field.get() : null);
        }
        // 0xd00
        if ((flags & 0xd00L) != 0) {
            // 0xd00 is 0x800 | 0x400 | 0x100, and 0x100 is 1L << 8, the bit set when the
            // agentPerson field in slot 8 changes.
            ObservableField<String> field = model != null ? model.agentPerson : null;
            updateRegistration(8, field);
            TextViewBindingAdapter.setText(agentPersonText, field != null ? field.get() : null);
        }
        // 0xe00
        if ((flags & 0xe00L) != 0) {
            ObservableField<String> field = model != null ? model.remark : null;
            updateRegistration(9, field);
            TextViewBindingAdapter.setText(remarkText, field != null ? field.get() : null);
        }
    }
}
