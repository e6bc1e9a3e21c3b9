/*
 * Binds a label row to a ProductActivitiesLabelViewModel. The model's getTitle, getHintText and
 * getSkipHop ObservableField<String> values fill three TextViews, and its click listener is
 * attached to the inner item layout. executeBindings re-registers each text observable, so a
 * change to one sets its own dirty bit and only that TextView is rewritten. Slot 2, handled by
 * onSubtitleChanged, holds getHintText and feeds subtitleText. Slot 3, handled by onHintChanged,
 * holds getSkipHop and feeds hintText. The click listener is not observed and is refreshed only
 * when the model is replaced or everything is invalidated.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.ProductActivitiesLabelViewModel;

public class ItemActivitiesLabelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final LinearLayout itemLayout;
    private final TextView subtitleText;
    private final TextView titleText;
    private final TextView hintText;
    private ProductActivitiesLabelViewModel viewModel;
    /**
     * Bits: 0x1 title, 0x2 view model, 0x4 getHintText field, 0x8 getSkipHop field and 0x10 full
     * invalidation. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Slot 0 observer for the title field. Only field id 0 sets bit 0x1, and other ids return
     * false.
     */
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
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

    private boolean onViewModelChanged(ProductActivitiesLabelViewModel viewModel, int fieldId) {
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

    /**
     * Slot 2 observer, which executeBindings attaches to the getHintText field. Field id 0 sets
     * 0x4.
     */
    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 observer, which executeBindings attaches to the getSkipHop field. Field id 0 sets
     * 0x8.
     */
    private boolean onHintChanged(ObservableField<String> hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is part of every mask in executeBindings, so a new model refreshes all three texts
     * and the click listener.
     */
    public void setViewModel(ProductActivitiesLabelViewModel viewModel) {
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
        long flags = 0;
        ObservableField<String> getTitleTitleGet = null;
        String viewModelTitleTitleJavaLangObjectNullGetViewModelTitleTitleGet = null;
        String viewModelHintTextHintTextJavaLangObjectNullGetViewModelHintTextHintTextGet = null;
        ObservableField<String> getHintTextHintText = null;
        View.OnClickListener viewModelClickListenerCusClickListenerAndroidViewViewOnClickListenerCus = null;
        String viewModelSkipHopSkipHopJavaLangObjectNullGetViewModelSkipHopSkipHopGet = null;
        ObservableField<String> getSkipHopSkipHop = null;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProductActivitiesLabelViewModel viewModel = this.viewModel;
        // 0x1f is the union of all five bits. With none set, the pass does nothing beyond clearing
        // the flags.
        if ((flags & 0x1fL) != 0) {
            // read viewModel == null
            boolean viewModelJavaLangObjectNull = (viewModel) == (null);

            // 0x13 is 0x10|0x2|0x1, so the title is reread on a full invalidation, a new model or
            // a title change. For example, a title change alone gives flags 0x1, which hits 0x13
            // but misses 0x16, 0x1a and 0x12, so only titleText is rewritten.
            if ((flags & 0x13L) != 0) {


                // read viewModel != null ? viewModel.getTitle() : null
                getTitleTitleGet = ((viewModelJavaLangObjectNull) ? (null) : (viewModel.getTitle()));
                // Moves slot 0's observer to the current title field. A null model or null field
                // leaves the text value null.
                updateRegistration(0, getTitleTitleGet);


                // read viewModel.getTitle().get()
                viewModelTitleTitleJavaLangObjectNullGetViewModelTitleTitleGet = (getTitleTitleGet != null ? getTitleTitleGet.get() : null);
            }
            // 0x16 is 0x10|0x4|0x2. The getHintText value read here is shown in subtitleText
            // below, not in hintText.
            if ((flags & 0x16L) != 0) {


                // read viewModel != null ? viewModel.getHintText() : null
                getHintTextHintText = ((viewModelJavaLangObjectNull) ? (null) : (viewModel.getHintText()));
                updateRegistration(2, getHintTextHintText);


                // read viewModel.getHintText().get()
                viewModelHintTextHintTextJavaLangObjectNullGetViewModelHintTextHintTextGet = (getHintTextHintText != null ? getHintTextHintText.get() : null);
            }
            // 0x1a is 0x10|0x8|0x2. The getSkipHop value read here ends up in hintText.
            if ((flags & 0x1aL) != 0) {


                // read viewModel != null ? viewModel.getSkipHop() : null
                getSkipHopSkipHop = ((viewModelJavaLangObjectNull) ? (null) : (viewModel.getSkipHop()));
                updateRegistration(3, getSkipHopSkipHop);


                // read viewModel.getSkipHop().get()
                viewModelSkipHopSkipHopJavaLangObjectNullGetViewModelSkipHopSkipHopGet = (getSkipHopSkipHop != null ? getSkipHopSkipHop.get() : null);
            }
            // 0x12 is 0x10|0x2. The listener is read only when the model changes or everything is
            // invalidated, because no observable backs it.
            if ((flags & 0x12L) != 0) {


                // read viewModel != null ? viewModel.getClickListener() : null
                viewModelClickListenerCusClickListenerAndroidViewViewOnClickListenerCus = ((viewModelJavaLangObjectNull) ? (null) : (viewModel.getClickListener()));
            }
        }
        if ((flags & 0x12L) != 0) {

            // With a null view model the listener passed here is null, which replaces any earlier
            // one on the item layout.
            this.itemLayout.setOnClickListener(viewModelClickListenerCusClickListenerAndroidViewViewOnClickListenerCus);
        }
        if ((flags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelHintTextHintTextJavaLangObjectNullGetViewModelHintTextHintTextGet);
        }
        if ((flags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTitleJavaLangObjectNullGetViewModelTitleTitleGet);
        }
        if ((flags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelSkipHopSkipHopJavaLangObjectNullGetViewModelSkipHopSkipHopGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x10 bit, which lies in every mask, so the next pass rebinds every
            // view.
            mDirtyFlags = 0x10L;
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
        switch (variableId) {
            case 2: {
                setViewModel((ProductActivitiesLabelViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onViewModelChanged((ProductActivitiesLabelViewModel) object, fieldId);
            }
            case 2: {
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onHintChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    public static ItemActivitiesLabelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a root whose tag isn't this layout's tag, before any
        // binding is built.
        if (!"layout/item_activities_label_0".equals(view.getTag())) {
            throw new RuntimeException(("view tag isn't correct on view:" + view.getTag()));
        }
        return new ItemActivitiesLabelBinding(bindingComponent, view);
    }

    public ItemActivitiesLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Four observed slots, numbered 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        mDirtyFlags = -1;
        // Five bound views: 0 is the root, 1 the item layout, 2 the subtitle, 3 the title and 4
        // the hint. Each tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.itemLayout = ((LinearLayout) bindings[1]);
        this.itemLayout.setTag(null);
        this.subtitleText = ((TextView) bindings[2]);
        this.subtitleText.setTag(null);
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        this.hintText = ((TextView) bindings[4]);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
