/*
 * Shows two text values from a shipping agent detail view model in a pair of text views inside a
 * row layout. Setting the model, or a change in either observable text, sets a bit in dirtyFlags
 * and asks for a rebind. executeBindings takes and clears the bits under the object's lock and
 * rewrites only the text views whose source changed. Slot 0 watches the field from getTitle, slot
 * 1 the model and slot 2 the field from getSubtitle, and onFieldChange maps each slot to its bit.
 */
package com.rensavio.android.binding;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.viewmodel.item.ShippingAgentDetailViewModel;

public class ItemShippingAgentDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView firstText;
    private final android.widget.TextView secondText;
    // model
    private ShippingAgentDetailViewModel model;
    // runtime
    private long dirtyFlags = -1;
    public ItemShippingAgentDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observer slots, one for the model and one per text field.
        super(bindingComponent, root, 3);
        // Three views: index 0 the root layout, 1 the first text view, 2 the second.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so both text views are written even before a model is set.
        invalidateAll();
    }

    public static ItemShippingAgentDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast on a view from any other layout, before the casts in the constructor.
        if (!"layout/item_shipping_agent_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShippingAgentDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone suffices because every mask in executeBindings includes 0x8.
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
        
            // Id 2 is the model; other ids return false and change nothing.
            case 2 :
                setModel((ShippingAgentDetailViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ShippingAgentDetailViewModel model) {
        // Re-points slot 1 at the new model first, so the old model's changes no longer dirty this
        // binding.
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
        // Slot numbers match the updateRegistration calls; true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModel((ShippingAgentDetailViewModel) object, fieldId);
            case 2 :
                return onChangeModelSecondField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstField(ObservableField<String> ModelFirstField, int fieldId) {
        // Only fieldId 0 sets bit 0; any other id is ignored.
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
    private boolean onChangeModel(ShippingAgentDetailViewModel Model, int fieldId) {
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
    private boolean onChangeModelSecondField(ObservableField<String> ModelSecondField, int fieldId) {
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
        // Taken and cleared under the lock so changes during the view writes set new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelFirstFieldGet = null;
        java.lang.String modelSecondFieldGet = null;
        ObservableField<String> modelFirstField = null;
        ObservableField<String> modelSecondField = null;
        com.rensavio.android.viewmodel.item.ShippingAgentDetailViewModel model = this.model;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3: reread when the first field, the model or everything
            // changed.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (model != null) {
                        // read model.FirstField
                        modelFirstField = model.getTitle();
                    }
                    // Called with null too, which releases a field watched for a previous model.
                    updateRegistration(0, modelFirstField);


                    if (modelFirstField != null) {
                        // read model.FirstField.get()
                        modelFirstFieldGet = modelFirstField.get();
                    }
            }
            // 0xe is bits 1, 2 and 3; for example, a change in only the second field gives 0x4,
            // which misses 0xb, so the first text is left as is.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.SecondField
                        modelSecondField = model.getSubtitle();
                    }
                    // Slot 2 is moved to the current second field the same way as slot 0.
                    updateRegistration(2, modelSecondField);


                    if (modelSecondField != null) {
                        // read model.SecondField.get()
                        modelSecondFieldGet = modelSecondField.get();
                    }
            }
        }
        // firstText is written from FirstField, so it follows flag 0 through mask 0xb.
        if ((dirtyFlags & 0xbL) != 0) {

            // modelFirstFieldGet stays null when the model or its field is null, and that null is
            // passed on.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelFirstFieldGet);
        }
        // secondText is written from SecondField, so it follows flag 2 through mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            // Same null handling as the first text, using the value read under mask 0xe.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelSecondFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.FirstField
        flag 1 (0x2L): model
        flag 2 (0x4L): model.SecondField
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
