/*
 * Binds a divider layout to a DividerViewModel2. The view model's getDimenPixels value is passed
 * to LayoutBindingAdapters.setLayoutHeight for the root layout, and its getColorValue value
 * becomes the split line's background. Both values are ObservableInt instances that
 * executeBindings re-registers on each pass that reads them, so a later change to either sets its
 * own dirty bit and refreshes only the matching view. The bits are 0x1 margin, 0x2 view model, 0x4
 * color and 0x8 full invalidation. Mask 0xb selects the height path and 0xe the color path.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.reuse.DividerViewModel2;

public class IncludeSplitLineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final View splitLine;
    private DividerViewModel2 viewModel;
    /**
     * Guarded by synchronized(this). executeBindings clears the whole word at the start of each
     * pass.
     */
    private long mDirtyFlags;

    /**
     * Observed slot 0 holds the ObservableInt from getDimenPixels. Only field id 0 sets bit 0x1,
     * and other ids are ignored.
     */
    private boolean onMarginChanged(ObservableInt margin, int fieldId) {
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

    private boolean onViewModelChanged(DividerViewModel2 viewModel, int fieldId) {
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
     * Observed slot 2 holds the ObservableInt from getColorValue. Field id 0 sets bit 0x4, and any
     * other id returns false.
     */
    private boolean onBackgroundColorChanged(ObservableInt backgroundColor, int fieldId) {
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
     * Marks 0x2, which lies in both 0xb and 0xe, so swapping the model refreshes height and color
     * together.
     */
    public void setViewModel(DividerViewModel2 viewModel) {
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
        ObservableInt getDimenPixelsOWnerMargin = null;
        int viewModelMargin = 0;
        ObservableInt getColorValueOWnerColor = null;
        int viewModelBackgroundColor = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DividerViewModel2 viewModel = this.viewModel;
        if ((flags & 0xfL) != 0) {
            // read viewModel == null
            boolean viewModelJavaLangObjectNull = (viewModel) == (null);

            // 0xb is 0x8|0x2|0x1, so the height is recomputed on a full invalidation, a new view
            // model or a margin change. For example, flags 0x4 give 0x4 & 0xb = 0, so a color-only
            // change skips this block.
            if ((flags & 0xbL) != 0) {


                // read viewModel != null ? viewModel.getDimenPixels() : null
                getDimenPixelsOWnerMargin = ((viewModelJavaLangObjectNull) ? (null) : (viewModel.getDimenPixels()));
                // Re-registering slot 0 moves the observer to the current model's ObservableInt.
                // With a null model the slot is registered with null and the height falls back to
                // 0.
                updateRegistration(0, getDimenPixelsOWnerMargin);


                // read viewModel.getDimenPixels().get()
                viewModelMargin = (getDimenPixelsOWnerMargin != null ? getDimenPixelsOWnerMargin.get() : 0);
            }
            // 0xe is 0x8|0x4|0x2, so the color is recomputed on a full invalidation, a new view
            // model or a color change. For example, flags 0x1 give 0x1 & 0xe = 0, so a margin-only
            // change skips this block.
            if ((flags & 0xeL) != 0) {


                // read viewModel != null ? viewModel.getColorValue() : null
                getColorValueOWnerColor = ((viewModelJavaLangObjectNull) ? (null) : (viewModel.getColorValue()));
                // Slot 2 follows the current color observable the same way. A missing model or
                // observable yields color 0, which is fully transparent in Android's ARGB packing.
                updateRegistration(2, getColorValueOWnerColor);


                // read viewModel.getColorValue().get()
                viewModelBackgroundColor = (getColorValueOWnerColor != null ? getColorValueOWnerColor.get() : 0);
            }
        }
        if ((flags & 0xbL) != 0) {

            com.rensavio.android.view.layoutbinding.LayoutBindingAdapters.setLayoutHeight(this.rootLayout, viewModelMargin);
        }
        if ((flags & 0xeL) != 0) {
            // Below API level 16 this branch is skipped and the split line's background is left as
            // it was.
            if (getBuildSdkInt() >= 16) {
                // api target 16

                this.splitLine.setBackground(Converters.convertColorToDrawable(viewModelBackgroundColor));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
                setViewModel((DividerViewModel2) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onMarginChanged((ObservableInt) object, fieldId);
            }
            case 1: {
                return onViewModelChanged((DividerViewModel2) object, fieldId);
            }
            case 2: {
                return onBackgroundColorChanged((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    public static IncludeSplitLineBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_split_line_0".equals(view.getTag())) {
            throw new RuntimeException(("view tag isn't correct on view:" + view.getTag()));
        }
        return new IncludeSplitLineBinding(bindingComponent, view);
    }

    public IncludeSplitLineBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 for the margin, 1 for the view model and 2 for the color,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        mDirtyFlags = -1;
        // Two bound views: index 0 is the root layout and 1 is the split line.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.splitLine = ((View) bindings[1]);
        this.splitLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
