/*
 * Binds a payment result row to a view model. A success flag sets the icon's selected state and
 * shows or hides a clickable area; a hint text and a title fill two text views; a click listener
 * is passed straight to the clickable area. Three observable fields and the view model each have a
 * slot and a dirty bit. onFieldChange sets those bits, and executeBindings re-reads and applies
 * only the fields whose bits are set.
 */
package com.rensavio.android.binding;

import android.view.View;

public class ItemPayResultsStateBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id-only views: all five views are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleText;
    private final android.widget.LinearLayout clickableLayout;
    private final android.widget.TextView statusText;
    private com.rensavio.android.viewmodel.item.misc.PayResultViewModel viewModel;
    /**
     * Starts with all bits set. invalidateAll then replaces this with 0x10, which every read mask
     * includes.
     */
    private long dirtyFlags = -1;

    public ItemPayResultsStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots: title, success flag, view model and hint.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[3];
        this.clickableLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemPayResultsStateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws.
        if (!"layout/item_pay_results_state_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayResultsStateBinding(bindingComponent, view);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the view model variable; any other id returns false.
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.misc.PayResultViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.misc.PayResultViewModel viewModel) {
        // Moves slot 2's listener to the new view model; bit 0x4 below is part of every read mask.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the invalidate-all bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots must match the updateRegistration calls in executeBindings: 0 title, 1 success
        // flag, 2 view model, 3 hint.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((com.rensavio.android.viewmodel.item.misc.PayResultViewModel) object, fieldId);
            case 3:
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler in this group sets its bit only for fieldId 0 and returns true so a rebind is
     * scheduled; other fieldIds return false.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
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

    private boolean onChangeSelected(android.databinding.ObservableBoolean selected, int fieldId) {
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

    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.misc.PayResultViewModel viewModel, int fieldId) {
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

    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        com.rensavio.android.viewmodel.item.misc.PayResultViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.String viewModelSubtitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1f covers all five bits. A hint change sets 0x8. Only 0x1c matches (0x8 & 0x15, 0x16
        // and 0x14 are 0), so titleText alone is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // Slot 1 (bit 0x2) watches the field returned by getSuccess.
                    viewModelSelected = viewModel.getSuccess();
                }
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            // The listener is not observed: mask 0x14 has only the view model and invalidate-all
            // bits. A replaced listener shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    viewModelClick = viewModel.getClickListener();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // Slot 3 (bit 0x8) watches the field returned by getHint.
                    viewModelSubtitle = viewModel.getHint();
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The icon's selected state and clickableLayout's visibility follow the same boolean.
            // With no view model or no field, both receive false.
            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.iconView, viewModelSelectedGet);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.clickableLayout, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // titleText is filled from the hint field, while statusText below takes the title
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Set directly on every pass that includes the view model bit; a null from the view
            // model is passed through as is.
            this.clickableLayout.setOnClickListener(viewModelClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTitleGet);
        }
    }
    /* flag mapping
    flag 0 (0x1L): viewModel.title
    flag 1 (0x2L): viewModel.selected
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): viewModel.subtitle
    flag 4 (0x10L): invalidate all
    flag mapping end*/
}
