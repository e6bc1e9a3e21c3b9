/*
 * Binds a header row of three text views to a LogisticsHeaderViewModel, filling them from three
 * string observables. Company text goes to labelView, the tracking number to middleView and the
 * location to trailingView. setItem registers the model under local id 2, and executeBindings
 * registers the three observables under ids 0, 1 and 3 as it reads them, so onFieldChange can map
 * a change to one dirty bit. dirtyFlags is ORed under the object lock by the setter and handlers,
 * then taken and cleared by executeBindings, which rewrites only the text views whose mask
 * overlaps it.
 */
package com.rensavio.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rensavio.android.viewmodel.item.LogisticsHeaderViewModel;

public class ProductLogisticsHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView middleView;
    @NonNull
    private final android.widget.TextView trailingView;
    // variables
    @Nullable
    private LogisticsHeaderViewModel item;

    /**
     * Bits 0x1, 0x2 and 0x8 mark the location, tracking number and company observables, 0x4 marks
     * the model and 0x10 a full refresh; the initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;

    public ProductLogisticsHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four local observable slots, ids 0 to 3, are shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Four views by index: the root at 0, then the three text views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.middleView = (android.widget.TextView) bindings[2];
        this.middleView.setTag(null);
        this.trailingView = (android.widget.TextView) bindings[3];
        this.trailingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductLogisticsHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException, so a view from another layout is
        // never wrapped.
        if (!"layout/item_product_logistics_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductLogisticsHeaderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in masks 0x15, 0x16 and 0x1c, so setting it alone refreshes all three
                // texts.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((LogisticsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogisticsHeaderViewModel Item) {
        // The model uses local id 2, and 0x4 is in every text mask, so a new model re-reads all
        // three observables and re-registers on those of the new model.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 are the location, tracking number and company observables, and 2 is the
        // model; an unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMiddleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onItemChanged((LogisticsHeaderViewModel) object, fieldId);
            case 3 :
                return onTrailingChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(android.databinding.ObservableField<java.lang.String> label, int fieldId) {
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
    private boolean onMiddleChanged(android.databinding.ObservableField<java.lang.String> middle, int fieldId) {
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
    private boolean onItemChanged(LogisticsHeaderViewModel item, int fieldId) {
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
    private boolean onTrailingChanged(android.databinding.ObservableField<java.lang.String> trailing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        java.lang.String itemMiddle = null;
        LogisticsHeaderViewModel item = this.item;
        java.lang.String itemTrailing = null;
        android.databinding.ObservableField<java.lang.String> itemLabel1 = null;
        android.databinding.ObservableField<java.lang.String> itemMiddle1 = null;
        android.databinding.ObservableField<java.lang.String> itemTrailing1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: a tracking number change sets 0x2. 0x2 & 0x16 is nonzero, while 0x2 &
            // 0x15 and 0x2 & 0x1c are zero, so only middleView is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.location
                        itemLabel1 = item.getLocation();
                    }
                    // Re-registering on each pass keeps id 0 on the current model's location
                    // observable; with a null model or observable the text stays null.
                    updateRegistration(0, itemLabel1);


                    if (itemLabel1 != null) {
                        // read item.location.get()
                        itemLabel = itemLabel1.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.trackingNumber
                        itemMiddle1 = item.getTrackingNumber();
                    }
                    updateRegistration(1, itemMiddle1);


                    if (itemMiddle1 != null) {
                        // read item.trackingNumber.get()
                        itemMiddle = itemMiddle1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.company
                        itemTrailing1 = item.getCompany();
                    }
                    updateRegistration(3, itemTrailing1);


                    if (itemTrailing1 != null) {
                        // read item.company.get()
                        itemTrailing = itemTrailing1.get();
                    }
            }
        }
        // labelView receives the company text read under mask 0x1c, while trailingView receives
        // the location below.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemTrailing);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleView, itemMiddle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.trailingView, itemLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.location
        flag 1 (0x2L): item.trackingNumber
        flag 2 (0x4L): item
        flag 3 (0x8L): item.company
        flag 4 (0x10L): null
    flag mapping end*/
}
