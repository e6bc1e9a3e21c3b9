/*
 * Binds a single amount line to a NeedToPayViewModel. The model is set through setViewModel or
 * setVariable, its amount field is observed, and executeBindings writes the amount, prefixed with
 * a fixed currency character, into one TextView. Changes to the model or to the amount set bits in
 * mDirtyFlags under the object's lock, and executeBindings snapshots and consumes them.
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

import com.rensavio.android.viewmodel.item.misc.NeedToPayViewModel;

public class ItemNeedToPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView amountView;

    // variable
    private NeedToPayViewModel viewModel;
    /**
     * Bits: 0x1 the amount field (local id 0), 0x2 the view model (local id 1), 0x4 full refresh
     * from invalidateAll.
     */
    private long mDirtyFlags = -1;


    public ItemNeedToPayBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable ids, 0 and 1, are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);

        // init views
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (android.widget.TextView) bindings[1];
        this.amountView.setTag(null);

        // set root view
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Only a view tagged with this layout's marker is accepted; any other tag, null included,
     * throws a RuntimeException.
     */
    public static ItemNeedToPayBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_need_to_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNeedToPayBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x4 alone is enough, because the only mask tested, 0x7,
            // includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only one accepted; any other id returns false.
            case 2:
                setViewModel((NeedToPayViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the amount field registered in executeBindings, and id 1 is the view model
        // registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((NeedToPayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmountField(ObservableField<String> amountField, int fieldId) {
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

    private boolean onChangeViewModel(NeedToPayViewModel viewModel, int fieldId){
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

    public void setViewModel(NeedToPayViewModel viewModel) {
        // Re-points the listener for local id 1 from the previous model to the new one before
        // storing it, then marks 0x2 so the amount is re-fetched.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        java.lang.String amountText = null;
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.rensavio.android.viewmodel.item.misc.NeedToPayViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change rebuilds the text. The amount field is fetched
        // again each time, and registration id 0 follows it, to null as well when there is no
        // model.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> amountField;
                if (viewModel != null) {
                    // read viewModel.amount
                    amountField = viewModel.getAmount();
                } else {
                    amountField = null;
                }
                updateRegistration(0, amountField);

                // prefix the amount with the currency sign
                amountText = "\uffe5" + (amountField != null ? amountField.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
    }

}
