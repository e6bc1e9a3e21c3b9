/*
 * Keeps a checkbox row in step with a cart view model: the checkbox shows the model's shipper-type
 * text and its checked state, and a click on the row layout runs the listener the model supplies.
 * Setting the model, or a change in one of its observable fields, sets a bit in dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * rewrites only the views whose source bits were set. Observers are kept by slot number (0
 * shipper-type field, 1 model, 2 checked flag), and onFieldChange routes by that same slot.
 */
package com.rensavio.android.binding;

import android.view.View;

public class ItemShippersTypeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.CheckBox checkBox;
    // model
    private com.rensavio.android.viewmodel.item.cart.ItemShippersTypeVModel model;
    // runtime
    private long dirtyFlags = -1;
    public ItemShippersTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three observer slots, matching slots 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3);
        // Collects the two views of the layout: index 0 is the root layout and index 1 the
        // checkbox; their tags are cleared after the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even with no model
        // set.
        invalidateAll();
    }

    public static ItemShippersTypeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout before the constructor casts its children.
        if (!"layout/item_shippers_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShippersTypeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since bit 3 alone reaches every view: each mask
                // tested in executeBindings includes 0x8.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        
            // Id 2 is the model; any other id returns false so the caller knows the variable is
            // not used here.
            case 2 :
                setModel((com.rensavio.android.viewmodel.item.cart.ItemShippersTypeVModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.rensavio.android.viewmodel.item.cart.ItemShippersTypeVModel model) {
        // Moves the slot 1 observer to the new model before storing it, so changes on the old
        // model stop marking this binding dirty.
        updateRegistration(1, model);
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShipersType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((com.rensavio.android.viewmodel.item.cart.ItemShippersTypeVModel) object, fieldId);
            case 2 :
                return onChangeChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShipersType(android.databinding.ObservableField<java.lang.String> ShipersType, int fieldId) {
        // Only fieldId 0 is treated as a change; other ids return false and set no bit.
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
    private boolean onChangeModel(com.rensavio.android.viewmodel.item.cart.ItemShippersTypeVModel Model, int fieldId) {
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
    private boolean onChangeChecked(android.databinding.ObservableBoolean Checked, int fieldId) {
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
    protected void executeBindings() {
        // Copying and clearing inside the lock means a change that arrives while views are written
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelShipersTypeGet = null;
        android.databinding.ObservableField<java.lang.String> modelShipersType = null;
        android.databinding.ObservableBoolean modelChecked = null;
        boolean modelCheckedGet = false;
        android.view.View.OnClickListener modelOnCheckClick = null;
        com.rensavio.android.viewmodel.item.cart.ItemShippersTypeVModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3: the text is reread when the field, the model or everything
            // changed.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.ShipersType
                        modelShipersType = model.getShipersType();
                    }
                    // Registers slot 0 even with a null field, which drops the watch on a field of
                    // a previous model.
                    updateRegistration(0, modelShipersType);

                    if (modelShipersType != null) {
                        // read model.ShipersType.get()
                        modelShipersTypeGet = modelShipersType.get();
                    }
            }
            // 0xa is bits 1 and 3, since the listener comes from the model and has no observable
            // of its own.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (model != null) {
                        // read model.onCheckClick()
                        modelOnCheckClick = model.onCheckClick();
                    }
            }
            // 0xe is bits 1, 2 and 3; a null model or null field leaves modelCheckedGet false, so
            // the box is unchecked.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.Checked
                        modelChecked = model.getChecked();
                    }
                    updateRegistration(2, modelChecked);

                    if (modelChecked != null) {
                        // read model.Checked.get()
                        modelCheckedGet = modelChecked.get();
                    }
            }
        }
        // Example: if only the checked field changed, dirtyFlags is 0x4; 0x4 & 0xb and 0x4 & 0xa
        // are 0, so only this setChecked call runs.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelCheckedGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, modelShipersTypeGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null model the listener passed here is null.
            this.rootLayout.setOnClickListener(modelOnCheckClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.ShipersType
        flag 1 (0x2L): model
        flag 2 (0x4L): model.Checked
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
