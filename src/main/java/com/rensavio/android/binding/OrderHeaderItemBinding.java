/*
 * Binds an order header row. One text view shows the model's order type text, another shows the
 * order number formatted through a string resource, and tapping the root layout forwards to the
 * model's onOrderDetailClicked. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the model's observable fields, re-registers them
 * and updates only the views whose bits are set. The model is local field 1, orderSn is local
 * field 0 and orderTypeText is local field 2, and each maps to its own flag.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.OrderHeaderViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public class OrderHeaderItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final PercentLinearLayout rootLayout;
    // variables
    private OrderHeaderViewModel mViewModel;
    // callbacks
    private final android.view.View.OnClickListener callback;
    public final TextView numberText;
    private final TextView statusText;
    /**
     * Pending rebind bits: 0x1 orderSn, 0x2 model, 0x4 orderTypeText, 0x8 full invalidation set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrderHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // mapBindings yields the root layout at index 0, the number text at 1 and the status text
        // at 2; the casts rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static OrderHeaderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderHeaderItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to refresh every view, since each mask tested in
                // executeBindings (0xe, 0xb, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((OrderHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderHeaderViewModel ViewModel) {
        // Registered as local field 1, so the model's own notifications go to onChangeViewModel
        // and set 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is orderSn, 1 the model, 2 orderTypeText; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((OrderHeaderViewModel) object, fieldId);
            case 2 :
                return onChangeStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumber(ObservableField<String> StringJavaLangObjectNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OrderHeaderViewModel ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<String> StringJavaLangObjectNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTypeTextGet = null;
        java.lang.String stringFormatOrderNumberViewModelOrderSnGet = null;
        android.databinding.ObservableField<java.lang.String> orderTypeText = null;
        com.rensavio.android.viewmodel.item.OrderHeaderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> orderSn = null;
        java.lang.String orderSnGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x8|0x4|0x2, so the status text is reread after a full invalidation, a new
            // model or an orderTypeText change, but not when only orderSn changed.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderTypeText
                        orderTypeText = viewModel.orderTypeText;
                    }
                    // Runs before the null check, so when the model or its field is null, passing
                    // null drops any field observed earlier under local id 2.
                    updateRegistration(2, orderTypeText);


                    if (orderTypeText != null) {
                        // read viewModel.orderTypeText.get()
                        orderTypeTextGet = orderTypeText.get();
                    }
            }
            // 0xb is 0x8|0x2|0x1; for example, a new orderSn alone sets only 0x1, so this block
            // runs and the status block above is skipped.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderSn
                        orderSn = viewModel.orderSn;
                    }
                    updateRegistration(0, orderSn);


                    if (orderSn != null) {
                        // read viewModel.orderSn.get()
                        orderSnGet = orderSn.get();
                    }
                // read @string/order_number
                stringFormatOrderNumberViewModelOrderSnGet = getRoot().getResources().getString(R.string.order_number, orderSnGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener, built in the constructor with source id 1 so taps reach
            // _internalCallbackOnClick, never changes, so it is attached only on the 0x8 pass from
            // invalidateAll.
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderTypeTextGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the order_number resource formatted with the orderSn value, which stays
            // null when the model or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, stringFormatOrderNumberViewModelOrderSnGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rensavio.android.viewmodel.item.OrderHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set the tap is ignored; otherwise the clicked view is passed to
        // onOrderDetailClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOrderDetailClicked(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderSn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.orderTypeText
        flag 3 (0x8L): null
    flag mapping end*/
}
