/*
 * Applies a RecyclerViewModel to a HomePageRecyclerView, covering its paddings and its list setup
 * (decoration, overscroll, adapter, layout manager and span-size lookup). Each padding value lives
 * in an ObservableField<Integer> held by an RxProperty on the model. The binding watches both the
 * model and those four fields, so either kind of change can dirty the matching padding. A six-bit
 * flag word shared by the setter, the change handlers and invalidateAll is drained by
 * executeBindings, which applies only the parts whose masks intersect it.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import io.galvafen.library.viewmodel.RecyclerViewModel;

public class ItemHomePageRecyclerBinding extends ViewDataBinding {

    /**
     * No included layouts and no extra id-mapped views exist, so mapBindings relies on tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.rensavio.android.widget.HomePageRecyclerView recyclerView;
    // variables
    private RecyclerViewModel viewModel;

    /**
     * Initially all ones; the constructor's invalidateAll replaces this with 0x20 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    public ItemHomePageRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Five watchable slots: slot 1 for the model and slots 0, 2, 3 and 4 for the top, bottom,
        // right and left padding fields.
        super(bindingComponent, root, 5);
        // One tagged view, the HomePageRecyclerView, which is public so owners can use the list
        // directly.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (com.rensavio.android.widget.HomePageRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomePageRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this exact tag was not inflated from this layout and makes bind throw,
        // naming the tag it found.
        if (!"layout/item_home_page_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePageRecyclerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 is enough for a full refresh because every apply mask below
            // includes that bit.
            dirtyFlags = 0x20L;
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
        switch (variableId) {
            // Variable id 2 goes to setViewModel; unknown ids report false.
            case 2 :
                setViewModel((io.galvafen.library.viewmodel.RecyclerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RecyclerViewModel viewModel) {
        // Slot 1 is used for the model because slot 0 is already assigned to the top-padding
        // field.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of the binding are notified of property 2 and a rebind is queued after the bit
        // is set.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to a handler that sets bit 1 << slot; for example slot 4, the left
        // padding, sets 0x10, and slot 1, the model, sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangePaddingTop((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((RecyclerViewModel) object, fieldId);
            case 2 :
                return onChangePaddingBottom((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePaddingRight((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangePaddingLeft((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaddingTop(android.databinding.ObservableField<java.lang.Integer> ViewModelPaddingTop, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notice sent when the observed field's value is set; it is the only
            // one that dirties the top padding.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(RecyclerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // The model dirties its bit only on a whole-object notice, not on one naming a single
            // property.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePaddingBottom(android.databinding.ObservableField<java.lang.Integer> ViewModelPaddingBottom, int fieldId) {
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
    private boolean onChangePaddingRight(android.databinding.ObservableField<java.lang.Integer> ViewModelPaddingRight, int fieldId) {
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
    private boolean onChangePaddingLeft(android.databinding.ObservableField<java.lang.Integer> ViewModelPaddingLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the shared word together keeps any change that arrives mid-bind for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // paddingBottom.get()
        java.lang.Integer paddingBottom = null;
        // viewModel.paddingRight
        io.galvafen.library.rx.RxProperty<java.lang.Integer> viewModelPaddingRight = null;
        // viewModel.layoutManager
        android.support.v7.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        // viewModel.overScroll
        boolean viewModelOverScroll = false;
        // viewModel.itemDecoration
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        // viewModel.paddingLeft
        io.galvafen.library.rx.RxProperty<java.lang.Integer> viewModelPaddingLeft = null;
        // viewModel
        RecyclerViewModel viewModel = this.viewModel;
        // paddingLeft.get()
        java.lang.Integer paddingLeft = null;
        // paddingTop.get()
        java.lang.Integer paddingTop = null;
        // viewModel.paddingTop
        io.galvafen.library.rx.RxProperty<java.lang.Integer> viewModelPaddingTop = null;
        // paddingLeft
        android.databinding.ObservableField<java.lang.Integer> paddingLeftField = null;
        // viewModel.spanSizeLookup
        android.support.v7.widget.GridLayoutManager.SpanSizeLookup viewModelSpanSizeLookup = null;
        // paddingTop
        android.databinding.ObservableField<java.lang.Integer> paddingTopField = null;
        // viewModel.adapter
        io.galvafen.library.ui.adapter.v7.ViewModelAdapter viewModelAdapter = null;
        // viewModel.paddingBottom
        io.galvafen.library.rx.RxProperty<java.lang.Integer> viewModelPaddingBottom = null;
        // paddingBottom
        android.databinding.ObservableField<java.lang.Integer> paddingBottomField = null;
        // paddingRight
        android.databinding.ObservableField<java.lang.Integer> paddingRightField = null;
        // paddingRight.get()
        java.lang.Integer paddingRight = null;

        // If no bit in 0x3f is set, no getter runs and the apply steps below are all skipped as
        // well.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Bottom padding (mask 0x26) is refreshed for the full-rebind bit 0x20, the model
                // bit 0x2 or its own bit 0x4. Example: a snapshot of 0x2 passes every mask here,
                // so all paddings and the list setup are recomputed.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingBottom
                            viewModelPaddingBottom = viewModel.getPaddingBottom();
                        }
                        if (viewModelPaddingBottom != null) {
                            // read viewModel.paddingBottom.getGet()
                            paddingBottomField = viewModelPaddingBottom.getGet();
                        }
                        // Follows the model to its current bottom field and watches that one in
                        // slot 2, replacing whatever slot 2 watched before, even when the new
                        // field is null.
                        updateRegistration(2, paddingBottomField);
                        if (paddingBottomField != null) {
                            // read paddingBottom.get()
                            paddingBottom = paddingBottomField.get();
                        }
                }
                // Top padding (mask 0x23) reacts to the full-rebind, model and top-field bits.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingTop
                            viewModelPaddingTop = viewModel.getPaddingTop();
                        }
                        if (viewModelPaddingTop != null) {
                            // read viewModel.paddingTop.getGet()
                            paddingTopField = viewModelPaddingTop.getGet();
                        }
                        // Slot 0 is re-pointed at the current top field so later edits to it
                        // arrive in onChangePaddingTop.
                        updateRegistration(0, paddingTopField);
                        if (paddingTopField != null) {
                            // read paddingTop.get()
                            paddingTop = paddingTopField.get();
                        }
                }
                // Left padding (mask 0x32) reacts to the full-rebind, model and left-field bit
                // 0x10.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingLeft
                            viewModelPaddingLeft = viewModel.getPaddingLeft();
                        }
                        if (viewModelPaddingLeft != null) {
                            // read viewModel.paddingLeft.getGet()
                            paddingLeftField = viewModelPaddingLeft.getGet();
                        }
                        updateRegistration(4, paddingLeftField);
                        if (paddingLeftField != null) {
                            // read paddingLeft.get()
                            paddingLeft = paddingLeftField.get();
                        }
                }
                // The list setup depends only on the model and full-rebind bits (0x22), since its
                // values are read straight from the model and not observed separately.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutManager
                            viewModelLayoutManager = viewModel.getLayoutManager();
                            // read viewModel.overScroll
                            viewModelOverScroll = viewModel.isOverScroll();
                            // read viewModel.itemDecoration
                            viewModelItemDecoration = viewModel.getItemDecoration();
                            // read viewModel.spanSizeLookup
                            viewModelSpanSizeLookup = viewModel.getSpanSizeLookup();
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                // Right padding (mask 0x2a) reacts to the full-rebind, model and right-field bit
                // 0x8.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingRight
                            viewModelPaddingRight = viewModel.getPaddingRight();
                        }
                        if (viewModelPaddingRight != null) {
                            // read viewModel.paddingRight.getGet()
                            paddingRightField = viewModelPaddingRight.getGet();
                        }
                        // Slot 3 now tracks the current right field, so the old field's updates no
                        // longer reach this binding.
                        updateRegistration(3, paddingRightField);
                        if (paddingRightField != null) {
                            // read paddingRight.get()
                            paddingRight = paddingRightField.get();
                        }
                }
        }

        if ((dirtyFlags & 0x26L) != 0) {

            // A missing value at any hop leaves the Integer null, and safeUnbox converts that to a
            // padding of 0.
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, safeUnbox(paddingBottom));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.recyclerView, safeUnbox(paddingLeft));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.recyclerView, safeUnbox(paddingRight));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, safeUnbox(paddingTop));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // When the model is null these calls get null decoration, overscroll false, and null
            // adapter, layout manager and span-size lookup.
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.itemDecoration(this.recyclerView, viewModelItemDecoration);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.overScroll(this.recyclerView, viewModelOverScroll);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.initRecyclerView(this.recyclerView, viewModelAdapter, viewModelLayoutManager, viewModelSpanSizeLookup);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paddingTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): paddingBottom
        flag 3 (0x8L): paddingRight
        flag 4 (0x10L): paddingLeft
        flag 5 (0x20L): null
    flag mapping end*/
}
