/*
 * Binds an order address layout to an ItemSubmitOrderAddressVModel: three text views show the user
 * name, phone and address, while mboundView1 and mboundView5 receive opposite visibility flags
 * from the view model's visibleEmpty value and share the onCompleteAddress click listener. Each of
 * the four watched observables and the view model itself owns a listener slot n and dirty bit
 * 1<<n. Changes only set bits, and executeBindings later swaps the bits out under the lock and
 * recomputes only the affected views. The address is reached in two steps, from an RxProperty to
 * its inner ObservableField, and only that inner field is watched. Bit 0x20 from invalidateAll is
 * in every mask and forces a full rebind.
 */
package com.rensavio.android.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderAddressVModel;

public class ItemSubmitOrderAddressBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null: no included layouts and no views picked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderAddressVModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubmitOrderAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are reserved: 0 userName, 1 view model, 2 visibleEmpty, 3 userPhone, 4 the
        // address's inner field.
        super(bindingComponent, root, 5);
        // mapBindings collects six views, with the root FrameLayout at index 0 and each
        // mboundViewN at index N.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first pass write every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x20 alone; every mask below (0x23, 0x32, 0x22,
                // 0x26, 0x2a) contains it, so the next pass rebinds all views.
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 2 is handled; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderAddressVModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderAddressVModel ViewModel) {
        // Slot 1 is moved to the new view model, and bit 0x2 is in every mask, so every value and
        // the listener are reread.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so changes that arrive mid-pass set new
        // bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnCompleteAddressMboundView1AndroidViewViewOnClickListener = null;
        io.galvafen.library.rx.RxProperty viewModelAddress = null;
        com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderAddressVModel viewModel = mViewModel;
        java.lang.String viewModelUserPhoneGetJavaLangObjectNullMboundView3AndroidStringNullViewModelUserPhoneGetJavaLangObjectNullMboundView3AndroidStringJavaLangString2 = null;
        android.databinding.ObservableField viewModelAddressGet = null;
        boolean viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE1 = false;
        android.databinding.ObservableBoolean viewModelVisibleEmpty = null;
        android.databinding.ObservableField viewModelUserPhone = null;
        java.lang.String viewModelUserNameGetJavaLangObjectNullMboundView2AndroidStringNullViewModelUserNameGetJavaLangObjectNullMboundView2AndroidStringJavaLangString3 = null;
        java.lang.String viewModelAddressGetJavaLangObjectNullMboundView4AndroidStringNullViewModelAddressGetJavaLangObjectNullMboundView4AndroidStringJavaLangString4 = null;
        android.databinding.ObservableField viewModelUserName = null;
        boolean viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE = false;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is 0x20 | 0x2 | 0x1; the name stays null when the view model or field is
            // missing, and that null is passed on to setText.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGetJavaLangObjectNullMboundView2AndroidStringNullViewModelUserNameGetJavaLangObjectNullMboundView2AndroidStringJavaLangString3 = (java.lang.String) viewModelUserName.get();
                    }
            }
            // 0x32 is 0x20 | 0x10 | 0x2; the RxProperty itself is not registered, only the field
            // returned by its getGet.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }


                    if (viewModelAddress != null) {
                        // read viewModel.address.get
                        viewModelAddressGet = viewModelAddress.getGet();
                    }
                    // Slot 4 and bit 0x10 belong to that inner field; a null field clears the
                    // slot.
                    updateRegistration(4, viewModelAddressGet);


                    if (viewModelAddressGet != null) {
                        // read viewModel.address.get.get()
                        viewModelAddressGetJavaLangObjectNullMboundView4AndroidStringNullViewModelAddressGetJavaLangObjectNullMboundView4AndroidStringJavaLangString4 = (java.lang.String) viewModelAddressGet.get();
                    }
            }
            // 0x22 is only invalidation or a new view model; the listener is read once per view
            // model and not watched.
            if ((dirtyFlags & 0x22L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onCompleteAddress
                        viewModelOnCompleteAddressMboundView1AndroidViewViewOnClickListener = viewModel.onCompleteAddress();
                    }
            }
            // 0x26 is 0x20 | 0x4 | 0x2: invalidation, a new view model, or a visibleEmpty change.
            if ((dirtyFlags & 0x26L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibleEmpty
                        viewModelVisibleEmpty = viewModel.getVisibleEmpty();
                    }
                    updateRegistration(2, viewModelVisibleEmpty);


                    // When visibleEmpty is true, mboundView1 gets false and mboundView5 true; if
                    // the view model or field is missing, the raw value stays false, so
                    // mboundView1 gets true and mboundView5 false.
                    if (viewModelVisibleEmpty != null) {
                        // read viewModel.visibleEmpty.get()
                        viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE = viewModelVisibleEmpty.get();
                    }


                    // read !viewModel.visibleEmpty.get()
                    viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE1 = !(viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE);
            }
            // 0x2a is 0x20 | 0x8 | 0x2: invalidation, a new view model, or a userPhone change.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.getUserPhone();
                    }
                    updateRegistration(3, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGetJavaLangObjectNullMboundView3AndroidStringNullViewModelUserPhoneGetJavaLangObjectNullMboundView3AndroidStringJavaLangString2 = (java.lang.String) viewModelUserPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Both views share the onCompleteAddress listener; with no view model both are set to
            // null.
            this.mboundView1.setOnClickListener(viewModelOnCompleteAddressMboundView1AndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnCompleteAddressMboundView1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The two flags are always opposites, computed from the same visibleEmpty value.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mboundView1, viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE1);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mboundView5, viewModelVisibleEmptyGetJavaLangObjectJavaLangBooleanValueFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Name, phone and address each go to their own text view, guarded by their own masks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGetJavaLangObjectNullMboundView2AndroidStringNullViewModelUserNameGetJavaLangObjectNullMboundView2AndroidStringJavaLangString3);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserPhoneGetJavaLangObjectNullMboundView3AndroidStringNullViewModelUserPhoneGetJavaLangObjectNullMboundView3AndroidStringJavaLangString2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGetJavaLangObjectNullMboundView4AndroidStringNullViewModelAddressGetJavaLangObjectNullMboundView4AndroidStringJavaLangString4);
        }
    }

    /**
     * Only field id 0 is handled, setting bit 0x1 and returning true; other ids return false.
     */
    private boolean onUserNameChanged(ObservableField<String> UserName, int fieldId) {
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
    /**
     * Same pattern, for visibleEmpty and bit 0x4.
     */
    private boolean onVisibleEmptyChanged(ObservableBoolean VisibleEmpty, int fieldId) {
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
    /**
     * Same pattern, for the address's inner field and bit 0x10.
     */
    private boolean onAddressChanged(ObservableField<String> Address, int fieldId) {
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
    /**
     * Same pattern, for userPhone and bit 0x8.
     */
    private boolean onUserPhoneChanged(ObservableField<String> UserPhone, int fieldId) {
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
    /**
     * Bit 0x2 is in every mask, so a notice from the view model with id 0 rebinds every view.
     */
    private boolean onViewModelChanged(ItemSubmitOrderAddressVModel ViewModel, int fieldId) {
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 userName, 1 view model, 2 visibleEmpty, 3
        // userPhone, 4 address field.
        switch (localFieldId) {
            case 0 :
                return onUserNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onVisibleEmptyChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onAddressChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onUserPhoneChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemSubmitOrderAddressVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Any root tag other than this layout's tag string, null included, throws a RuntimeException.
     */
    public static ItemSubmitOrderAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_submit_order_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubmitOrderAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.visibleEmpty
        flag 3 (0x8L): viewModel.userPhone
        flag 4 (0x10L): viewModel.address.get
        flag 5 (0x20L): null
    flag mapping end*/
}
