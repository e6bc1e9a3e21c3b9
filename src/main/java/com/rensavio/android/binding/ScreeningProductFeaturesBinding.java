/*
 * Keeps the item_screening_product_features views in step with a ScreeningFeaturesViewModel: the
 * label shows a title and a right-hand arrow drawable and holds a click listener, and the flexbox
 * is shown or hidden from an expanded flag. Change notices from the view model and its three
 * observable fields only set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits and rewrites just the views whose inputs changed. Setting the view model, or calling
 * invalidateAll, sets a bit that is in every update mask, so every view is refreshed on the next
 * pass. Each pass re-registers listeners on whichever observable fields the current view model
 * returns.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.rensavio.android.viewmodel.item.ScreeningFeaturesViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

/**
 * Data binding for the layout item_screening_product_features.
 */
public class ScreeningProductFeaturesBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: there are no included layouts and no extra id-only views, so mapBindings
     * finds only the three tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The only view exposed publicly; its visibility follows viewModel.expanded.
     */
    public final com.google.android.flexbox.FlexboxLayout featureFlexbox;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView label;
    /**
     * May be null, in which case each bound value falls back to its default: null text and
     * drawable, no click listener, and expanded false.
     */
    private ScreeningFeaturesViewModel viewModel;

    public ScreeningProductFeaturesBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observer slots, matching the registration ids 0 to 3 used below:
        // three fields plus the view model itself.
        super(bindingComponent, root, 4);
        // Finds the three tagged views by index: 0 container, 1 label, 2 flexbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.featureFlexbox = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        // Clears the tag that mapBindings used to locate the view.
        this.featureFlexbox.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the invalidateAll bit and schedules the first pass, so the views get values even if
        // no view model is ever set.
        invalidateAll();
    }

    public static ScreeningProductFeaturesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout; a view carrying another
        // layout's tag, or no tag, throws here instead of failing later on a cast.
        if (!"layout/item_screening_product_features_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreeningProductFeaturesBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough because every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x10 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows nothing was applied.
        switch (variableId) {
        
            case 2 :
                setViewModel((ScreeningFeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    public void setViewModel(ScreeningFeaturesViewModel viewModel) {
        // Moves observer slot 3 onto the new view model and drops the listener on the old one;
        // passing null only unregisters.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all four update masks, so a new view model refreshes the text, the
            // drawable, the listener and the flexbox.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration: 0 arrowIcon, 1 title, 2 expanded,
        // 3 view model. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((ScreeningFeaturesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> Drawable, int fieldId) {
        // Only a change notice with field id 0 marks bit 0x1; any other id is ignored and returns
        // false.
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
    private boolean onChangeText(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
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
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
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
    private boolean onChangeViewModel(ScreeningFeaturesViewModel ViewModel, int fieldId) {
        // For the view model itself, only a whole-object notice (field id 0) marks bit 0x8 and
        // refreshes everything; notices about single properties are ignored here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArrowIcon = null;
        android.graphics.drawable.Drawable viewModelArrowIconGet = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.rensavio.android.viewmodel.item.ScreeningFeaturesViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelExpanded = null;
        boolean viewModelExpandedGet = false;
        android.view.View.OnClickListener viewModelClickListener = null;

        // 0x1f covers all five flags, and each block below tests one field bit plus 0x8 and 0x10.
        // For example, a title change sets only 0x2, so only the 0x1a block matches and only the
        // label text is rebuilt; the drawable, listener and flexbox stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowIcon
                        viewModelArrowIcon = viewModel.getArrowIcon();
                    }
                    // Runs even when the field is null, so the slot stops listening to the
                    // previous view model's field.
                    updateRegistration(0, viewModelArrowIcon);


                    if (viewModelArrowIcon != null) {
                        // read viewModel.arrowIcon.get()
                        viewModelArrowIconGet = viewModelArrowIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The click listener is a plain value with no observer, so it is reread only when the
            // view model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateRegistration(2, viewModelExpanded);


                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.get()
                        viewModelExpandedGet = viewModelExpanded.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is set only from a local that
        // was filled in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            BaseBindingAdapter.visible(this.featureFlexbox, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.label, viewModelArrowIconGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.label.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.arrowIcon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.expanded
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
