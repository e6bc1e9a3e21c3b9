/*
 * Keeps the three sort options of item_screening_view_model in step with a ScreeningSortViewModel.
 * Each option is a frame with a click listener around a text view; the text view's selected state,
 * and for the first two options a right-hand drawable, come from the view model. The view model
 * and its five observable fields report changes through onFieldChange, which only ORs bits into
 * mDirtyFlags. executeBindings then takes and clears those bits, rereads just the changed values
 * and writes just the affected views. Setting the view model or calling invalidateAll sets a bit
 * that is in every mask, so all views refresh on the next pass.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.rensavio.android.view.selectedbinding.SelectedBindingAdapters;
import com.rensavio.android.viewmodel.item.ScreeningSortViewModel;

/**
 * Data binding for the layout item_screening_view_model.
 */
public class ScreeningViewModelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Frames and texts pair by position: the first pair shows price, the second sales, the third
     * reset.
     */
    private final android.widget.FrameLayout firstFrame;
    private final android.widget.TextView firstText;
    private final android.widget.FrameLayout secondFrame;
    private final android.widget.TextView secondText;
    private final android.widget.FrameLayout thirdFrame;
    private final android.widget.TextView thirdText;
    /**
     * Null leaves every selected flag false, both drawables null and all three frames with a null
     * click listener.
     */
    private ScreeningSortViewModel viewModel;

    public ScreeningViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observer slots: ids 0 to 4 are for the five observable fields and
        // id 5 is for the view model.
        super(bindingComponent, root, 6);
        // Seven tagged views: index 0 is the root layout, then each frame is followed by its text
        // view (1 and 2, 3 and 4, 5 and 6).
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstFrame = (android.widget.FrameLayout) bindings[1];
        this.firstFrame.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondFrame = (android.widget.FrameLayout) bindings[3];
        this.secondFrame.setTag(null);
        this.secondText = (android.widget.TextView) bindings[4];
        this.secondText.setTag(null);
        this.thirdFrame = (android.widget.FrameLayout) bindings[5];
        this.thirdFrame.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[6];
        this.thirdText.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, so all views are written once even before a
        // view model is set.
        invalidateAll();
    }

    public static ScreeningViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view inflated from any other layout, or one with no tag, rather than
        // binding to views of the wrong type.
        if (!"layout/item_screening_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreeningViewModelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is stored; it is part of every update mask from 0x60 to 0x70, so this
                // alone forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is pending work, including the 0x40 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; every other id returns false.
        switch (variableId) {
        
            case 2 :
                setViewModel((ScreeningSortViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    public void setViewModel(ScreeningSortViewModel viewModel) {
        // Re-targets observer slot 5 to the new view model and releases the old one; null simply
        // unregisters.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is also in every update mask, so a new view model rebinds all three listeners,
            // both icons and all three selected states.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id, not the handler name, tells which field changed: 0 resetSelected, 1
        // priceSelected, 2 priceIcon, 3 salesIcon, 4 salesSelected, 5 view model, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStartDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeEndDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((ScreeningSortViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(android.databinding.ObservableBoolean Selected, int fieldId) {
        // Only field id 0 marks the bit; notices with any other id return false and cause no
        // rebind.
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
    private boolean onChangeEnabled(android.databinding.ObservableBoolean Enabled, int fieldId) {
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
    private boolean onChangeStartDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> StartDrawable, int fieldId) {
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
    private boolean onChangeEndDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> EndDrawable, int fieldId) {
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
    private boolean onChangeChecked(android.databinding.ObservableBoolean Checked, int fieldId) {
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
    private boolean onChangeViewModel(ScreeningSortViewModel ViewModel, int fieldId) {
        // Only a whole-object notice on the view model (field id 0) forces everything to refresh
        // through bit 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock; changes that arrive while
        // views are written set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSalesIcon = null;
        boolean viewModelPriceSelectedGet = false;
        boolean viewModelSalesSelectedGet = false;
        android.databinding.ObservableBoolean viewModelPriceSelected = null;
        android.view.View.OnClickListener viewModelSalesClickListener = null;
        android.graphics.drawable.Drawable viewModelSalesIconGet = null;
        android.graphics.drawable.Drawable viewModelPriceIconGet = null;
        android.view.View.OnClickListener viewModelPriceClickListener = null;
        android.view.View.OnClickListener viewModelResetClickListener = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPriceIcon = null;
        android.databinding.ObservableBoolean viewModelSalesSelected = null;
        boolean viewModelResetSelectedGet = false;
        android.databinding.ObservableBoolean viewModelResetSelected = null;
        com.rensavio.android.viewmodel.item.ScreeningSortViewModel viewModel = this.viewModel;

        // 0x7f covers all seven flags, and each block tests one field bit plus 0x20 and 0x40. For
        // example, salesSelected turning true sets 0x10, so only the 0x70 block rereads it and
        // only secondText's selected state is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {






                // The three click listeners are plain values with no observer, so they are reread
                // only when mask 0x60 matches, that is, on a new view model or a full
                // invalidation.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceClickListener
                            viewModelPriceClickListener = viewModel.getPriceClickListener();
                            // read viewModel.resetClickListener
                            viewModelResetClickListener = viewModel.getResetClickListener();
                            // read viewModel.salesClickListener
                            viewModelSalesClickListener = viewModel.getSalesClickListener();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.resetSelected
                            viewModelResetSelected = viewModel.getResetSelected();
                        }
                        // Each updateRegistration runs even with a null field, so a slot that
                        // pointed at the old view model's field stops listening to it.
                        updateRegistration(0, viewModelResetSelected);


                        if (viewModelResetSelected != null) {
                            // read viewModel.resetSelected.get()
                            viewModelResetSelectedGet = viewModelResetSelected.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.priceSelected
                            viewModelPriceSelected = viewModel.getPriceSelected();
                        }
                        updateRegistration(1, viewModelPriceSelected);


                        if (viewModelPriceSelected != null) {
                            // read viewModel.priceSelected.get()
                            viewModelPriceSelectedGet = viewModelPriceSelected.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.priceIcon
                            viewModelPriceIcon = viewModel.getPriceIcon();
                        }
                        updateRegistration(2, viewModelPriceIcon);


                        if (viewModelPriceIcon != null) {
                            // read viewModel.priceIcon.get()
                            viewModelPriceIconGet = viewModelPriceIcon.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.salesIcon
                            viewModelSalesIcon = viewModel.getSalesIcon();
                        }
                        updateRegistration(3, viewModelSalesIcon);


                        if (viewModelSalesIcon != null) {
                            // read viewModel.salesIcon.get()
                            viewModelSalesIconGet = viewModelSalesIcon.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.salesSelected
                            viewModelSalesSelected = viewModel.getSalesSelected();
                        }
                        updateRegistration(4, viewModelSalesSelected);


                        if (viewModelSalesSelected != null) {
                            // read viewModel.salesSelected.get()
                            viewModelSalesSelectedGet = viewModelSalesSelected.get();
                        }
                }
        }
        // Writes come after all reads and use the same masks, so each view is set only from a
        // value read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            // Listeners are assigned by position: price to the first frame, sales to the second
            // and reset to the third. A null listener clears any earlier one.
            this.firstFrame.setOnClickListener(viewModelPriceClickListener);
            this.secondFrame.setOnClickListener(viewModelSalesClickListener);
            this.thirdFrame.setOnClickListener(viewModelResetClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only the first two texts get a right-hand drawable; the reset text has no icon
            // binding.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.firstText, viewModelPriceIconGet);
        }
        // Icon and selected state use separate masks, so a price icon change (0x4) does not
        // rewrite the price selected flag (0x2), and the reverse holds too.
        if ((dirtyFlags & 0x62L) != 0) {

            SelectedBindingAdapters.setViewSelected(this.firstText, viewModelPriceSelectedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.secondText, viewModelSalesIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            SelectedBindingAdapters.setViewSelected(this.secondText, viewModelSalesSelectedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The reset option has only a selected state, driven by bit 0x1.
            SelectedBindingAdapters.setViewSelected(this.thirdText, viewModelResetSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resetSelected
        flag 1 (0x2L): viewModel.priceSelected
        flag 2 (0x4L): viewModel.priceIcon
        flag 3 (0x8L): viewModel.salesIcon
        flag 4 (0x10L): viewModel.salesSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
