/*
 * Binds one saved receipt address row: name and phone from the view model's address entity, an
 * address line passed through an HTML adapter, a checkbox showing the checked state, and two click
 * targets. Slot 0 address-text field sets 0x1, slot 1 the view model 0x2 and slot 2 checked field
 * 0x4, while 0x8 means full rebind. A checkbox click calls markDefault and a click on the root
 * layout calls cancelDefault, each only while a view model is set. executeBindings re-reads only
 * the groups whose masks are hit, and attaches both listeners only on full passes.
 */
package com.rensavio.android.binding;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.AddressItemViewModel;

public class ItemAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lly_address has no binding of its own but is given index 5, so mapBindings returns it
        // for the public layout fields.
        sViewsWithIds.put(R.id.lly_address, 5);
    }
    // views
    public final android.widget.CheckBox defaultCheckBox;
    public final android.widget.LinearLayout addressLayout;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView phoneText;
    // variables
    private AddressItemViewModel viewModel;

    // click on the check box (source id 2)
    private final android.view.View.OnClickListener checkClickListener;
    // click on the whole item (source id 1)
    private final android.view.View.OnClickListener layoutClickListener;
    public final android.widget.CheckBox selectView;
    public final android.widget.LinearLayout contentLayout;

    private long dirtyFlags = -1;
    public ItemAddressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three observable slots (ids 0 to 2) and six views (indexes 0 to 5) are used.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.defaultCheckBox = (android.widget.CheckBox) bindings[1];
        this.defaultCheckBox.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.selectView = (android.widget.CheckBox) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        this.checkClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.layoutClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in every mask (0xa, 0xb, 0xe and the listener's 0x8), so everything is
                // reapplied.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((AddressItemViewModel) variable);
                break;
            default :
            { variableSet = false; }
        }
        return variableSet;
    }

    public void setViewModel(AddressItemViewModel viewModel) {
        // Slot 1 follows the view model. Its bit 0x2 is in all three field masks, so every field
        // is re-read.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are matched by id, not by case order. Any other slot returns false.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModel((AddressItemViewModel) object, fieldId);
            case 0 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This and the next two handlers mark their bit only for field id 0, and return false
     * otherwise.
     */
    private boolean onChangeViewModel(AddressItemViewModel viewModel, int fieldId) {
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
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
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
    private boolean onChangeViewModelChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressItemViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored, whichever view it came from.
        if (viewModelJavaLangObjectNull) {



            // The source id picks the action. An id other than 1 or 2 does nothing.
            switch(sourceId) {
                case 2: {
                    // viewModel.markDefault()
                    viewModel.markDefault();
                    break;
                }
                case 1: {
                    // viewModel.cancelDefault()
                    viewModel.cancelDefault();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so later bits survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelAddressPhone = null;
        java.lang.String addressName = null;
        java.lang.Boolean checkedGet = null;
        java.lang.String addressGet = null;
        AddressItemViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits. Without any of them, no field is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // Name and phone group, 0xa = view model 0x2 | all 0x8. The entity itself is not
                // observed, so edits inside it show only after the view model notifies or a full
                // rebind runs.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read viewModel.address
                        com.rensavio.android.entity.ReceiptAddressEntity viewModelAddress = null;

                        if (viewModel != null) {
                            viewModelAddress = viewModel.getAddress();
                        }
                        // A null address leaves both strings null, and the name and phone views
                        // are then set to null text.
                        if (viewModelAddress != null) {
                            viewModelAddressPhone = viewModelAddress.getPhone();
                            addressName = viewModelAddress.getName();
                        }
                }

                // Address text group, 0xb = field 0x1 | view model 0x2 | all 0x8.
                if ((dirtyFlags & 0xbL) != 0) {

                        // read viewModel.addressText
                        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelAddressText = null;
                        // read viewModel.addressText.getGet()
                        android.databinding.ObservableField<java.lang.String> viewModelAddressTextGet = null;

                        if (viewModel != null) {
                            viewModelAddressText = viewModel.getAddressText();
                        }
                        if (viewModelAddressText != null) {
                            viewModelAddressTextGet = viewModelAddressText.getGet();
                        }
                        updateRegistration(0, viewModelAddressTextGet);
                        if (viewModelAddressTextGet != null) {
                            addressGet = viewModelAddressTextGet.get();
                        }
                }

                // Checked group, 0xe = view model 0x2 | checked 0x4 | all 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.checked
                        io.galvafen.library.rx.RxProperty<java.lang.Boolean> viewModelChecked = null;
                        // read viewModel.checked.getGet()
                        android.databinding.ObservableField<java.lang.Boolean> viewModelCheckedGet = null;

                        if (viewModel != null) {
                            viewModelChecked = viewModel.getChecked();
                        }
                        if (viewModelChecked != null) {
                            viewModelCheckedGet = viewModelChecked.getGet();
                        }
                        updateRegistration(2, viewModelCheckedGet);
                        if (viewModelCheckedGet != null) {
                            checkedGet = viewModelCheckedGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The address line is applied through the library's fromHtml adapter, not through
            // plain setText.
            io.galvafen.library.ui.bindingadapter.textview.BaseBindingAdapter.fromHtml(this.addressText, addressGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listeners are set only on a full pass, from the constructor or invalidateAll.
            this.defaultCheckBox.setOnClickListener(checkClickListener);
            this.rootLayout.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null or missing checked value shows the box unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, checkedGet != null && checkedGet.booleanValue());
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelAddressPhone);
        }
    }

    public static ItemAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast on a view from another layout, and the message reports the tag found.
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }
}
