/*
 * Binds a clickable list row, a LinearLayout with an image, a label and three texts, to an
 * ActivityItemViewModel. Seven observables read from the model each own a local slot and a
 * dirtyFlags bit: date range, title, placeholder drawable, limit flag, finished flag, image URL
 * and discount text. The model has a slot and bit of its own, and 0x100 marks a full invalidation.
 * executeBindings consumes the flags, re-reads only the affected values and re-registers those
 * observables. It then updates the row's click listener, image and placeholder, label and subtitle
 * visibility, and the title, subtitle and name texts.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.ActivityItemViewModel;

public class ItemCommonActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView imageView;
    private final TextView labelView;
    private final TextView nameView;
    private final TextView subtitleView;
    private final LinearLayout itemLayout;
    private final TextView titleView;
    private ActivityItemViewModel viewModel;
    /**
     * Bits by slot, as registered in executeBindings: 0x1 dateRange, 0x2 title, 0x4
     * imagePlaceHolder, 0x8 limitVisible, 0x10 view model, 0x20 finished, 0x40 image, 0x80
     * discountText, 0x100 full invalidation. The initial -1 keeps the binding pending until
     * invalidateAll sets 0x100.
     */
    private long dirtyFlags = -1;

    public ItemCommonActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eight observable slots, 0 to 7. Slot 4 is the model and the rest are its observable
        // properties.
        super(bindingComponent, root, 8);
        // Six mapped views in layout order: 0 the root row, then image, label, title, subtitle and
        // name.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100 lies in every mask executeBindings tests, so any
            // dropped bits would be re-read anyway.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public static ItemCommonActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_common_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommonActivityBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, not the handler
        // names. Slot 0 is dateRange, 1 title, 2 placeholder, 3 limitVisible, 4 model, 5 finished,
        // 6 image, 7 discountText. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onImagePlaceHolderChanged((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onSubtitleVisibleChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onViewModelChanged((ActivityItemViewModel) object, fieldId);
            case 5:
                return onLabelVisibleChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onImagePlaceHolderChanged(ObservableField<Drawable> field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleVisibleChanged(ObservableBoolean field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(ActivityItemViewModel viewModel1, int fieldId) {
        // Only fieldId 0 counts. The model's bit 0x10 is inside every mask, so a model change
        // re-reads all seven properties and the click listener.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLabelVisibleChanged(ObservableBoolean field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onImageUrlChanged(ObservableField<String> field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ActivityItemViewModel viewModel) {
        // Moves slot 4 to the new model so that the old model no longer triggers rebinds.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        // Notifies listeners of variable id 2, the id setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDateRangeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableBoolean viewModelLimitVisible = null;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;
        boolean viewModelLimitVisibleGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImagePlaceHolder = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDateRange = null;
        android.databinding.ObservableBoolean viewModelFinished = null;
        boolean viewModelFinishedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelDiscountText = null;
        com.rensavio.android.viewmodel.item.ActivityItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelDiscountTextGet = null;
        java.lang.String viewModelImageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImage = null;


        // 0x1ff covers all nine bits. For example, an image URL change alone gives 0x40, which
        // matches only 0x154. Both the URL and the placeholder are re-read and the image is
        // reloaded, while the texts, visibility and listener are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRange
                        viewModelDateRange = viewModel.getDateRange();
                    }
                updateRegistration(0, viewModelDateRange);


                if (viewModelDateRange != null) {
                    // read viewModel.dateRange.get()
                    viewModelDateRangeGet = viewModelDateRange.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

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
            // URL and placeholder share one mask (0x154) because both feed the single image load
            // call, so a change to either re-reads both.
            if ((dirtyFlags & 0x154L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePlaceHolder
                        viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                // Both slots move to the model's current fields. Either is cleared when its field
                // is null.
                updateRegistration(2, viewModelImagePlaceHolder);
                updateRegistration(6, viewModelImage);


                if (viewModelImagePlaceHolder != null) {
                    // read viewModel.imagePlaceHolder.get()
                    viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
                }
                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitVisible
                        viewModelLimitVisible = viewModel.getLimitVisible();
                    }
                updateRegistration(3, viewModelLimitVisible);


                if (viewModelLimitVisible != null) {
                    // read viewModel.limitVisible.get()
                    viewModelLimitVisibleGet = viewModelLimitVisible.get();
                }
            }
            // The click listener is a plain value, not an observable. It is refreshed only on a
            // model change or full invalidation (0x110).
            if ((dirtyFlags & 0x110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                    }


            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelFinished = viewModel.getFinished();
                    }
                updateRegistration(5, viewModelFinished);


                if (viewModelFinished != null) {
                    // read viewModel.finished.get()
                    viewModelFinishedGet = viewModelFinished.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                updateRegistration(7, viewModelDiscountText);


                if (viewModelDiscountText != null) {
                    // read viewModel.discountText.get()
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Without a model the listener stays null, so any earlier listener on the row is
            // replaced with none.
            this.itemLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x154L) != 0) {

            // Receives null for both values when there is no model, since the reads above were
            // skipped.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.imageView, viewModelImageGet, viewModelImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The label's visibility follows the finished flag (slot 5, bit 0x20) and is false
            // when there is no model.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.labelView, viewModelFinishedGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // subtitleView takes its text from discountText (0x190) and its visibility from
            // limitVisible (0x118). Separate bits let either update without the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.subtitleView, viewModelLimitVisibleGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // nameView shows the dateRange value (slot 0, bit 0x1) and is cleared to null when
            // there is no model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelDateRangeGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted and forwarded to setViewModel. Any other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((ActivityItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
