/*
 * Binds a RecyclerViewModel onto one RecyclerView, covering its four paddings, item decoration,
 * overscroll flag, and adapter with layout manager and span-size lookup. Each padding is reached
 * in two hops, from the model's RxProperty to an ObservableField<Integer>. That field is observed
 * itself, so a padding change reaches the view without the model being replaced. Six dirty bits
 * record what changed: the model, each padding field, and the full-rebind bit set by
 * invalidateAll. executeBindings snapshots them and recomputes and reapplies only the groups whose
 * mask meets the snapshot.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import io.galvafen.library.viewmodel.RecyclerViewModel;

public class ItemHomeNewsRecyclerBinding extends ViewDataBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-mapped views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private RecyclerViewModel viewModel;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    public ItemHomeNewsRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots: the model in slot 1 and the four padding fields in
        // slots 0, 2, 3 and 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // The single slot holds the RecyclerView, kept public so callers can reach the list
        // directly.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomeNewsRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_news_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNewsRecyclerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit and is part of every mask in executeBindings, so all
            // four paddings and the list setup are reapplied.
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
            // Id 2 is the only variable accepted; other ids return false.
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
        // The model is observed under slot 1, not 0, because slot 0 belongs to the top-padding
        // field.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // After the model bit is set, observers of this binding hear that property 2 changed and a
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each notice by slot: 0 top, 1 model, 2 bottom, 3 right, 4 left. Each handler ORs
        // the bit 1 shifted left by its slot; for example slot 3, the right padding, sets 0x8.
        // Unknown slots return false.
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
            // A new value set on the observed field arrives as field id 0; any other id returns
            // false and triggers no rebind.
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
            // Only the model's whole-object notice counts; a notice about one property leaves the
            // flags untouched.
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
        // Copying and clearing the flags under the lock means a change during this pass sets new
        // bits and causes another pass rather than being lost.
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

        // 0x3f is the union of all six bits; the reads below are skipped only when none of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x26 combines the full-rebind, model and bottom bits. Bottom padding is
                // recomputed when the model is replaced, when its bottom field fires, or on
                // invalidateAll, but not when another padding changes. Example: a snapshot of 0x4
                // passes 0x26 but fails 0x23, 0x32, 0x2a and 0x22, so only setPaddingBottom runs.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingBottom
                            viewModelPaddingBottom = viewModel.getPaddingBottom();
                        }
                        if (viewModelPaddingBottom != null) {
                            // read viewModel.paddingBottom.getGet()
                            paddingBottomField = viewModelPaddingBottom.getGet();
                        }
                        // Moves slot 2 to whichever field the model now exposes, so a replaced
                        // field stops driving the bottom padding and the new one starts. This runs
                        // even when the field is null.
                        updateRegistration(2, paddingBottomField);
                        if (paddingBottomField != null) {
                            // read paddingBottom.get()
                            paddingBottom = paddingBottomField.get();
                        }
                }
                // 0x23 combines the full-rebind, model and top bits.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingTop
                            viewModelPaddingTop = viewModel.getPaddingTop();
                        }
                        if (viewModelPaddingTop != null) {
                            // read viewModel.paddingTop.getGet()
                            paddingTopField = viewModelPaddingTop.getGet();
                        }
                        // Re-points slot 0 at the current top field, keeping onChangePaddingTop
                        // tied to the field the model holds now.
                        updateRegistration(0, paddingTopField);
                        if (paddingTopField != null) {
                            // read paddingTop.get()
                            paddingTop = paddingTopField.get();
                        }
                }
                // 0x32 combines the full-rebind, model and left bits, since 0x10 is the left
                // field's bit.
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
                // 0x22 holds only the full-rebind and model bits, because none of these five
                // values is observed on its own; a padding change never re-runs initRecyclerView.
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
                // 0x2a combines the full-rebind, model and right bits.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paddingRight
                            viewModelPaddingRight = viewModel.getPaddingRight();
                        }
                        if (viewModelPaddingRight != null) {
                            // read viewModel.paddingRight.getGet()
                            paddingRightField = viewModelPaddingRight.getGet();
                        }
                        updateRegistration(3, paddingRightField);
                        if (paddingRightField != null) {
                            // read paddingRight.get()
                            paddingRight = paddingRightField.get();
                        }
                }
        }

        if ((dirtyFlags & 0x26L) != 0) {

            // safeUnbox turns a null Integer into 0, so a null model, property, field or value
            // sets that padding to 0 instead of throwing.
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

            // With a null model these calls receive the defaults declared above: null decoration,
            // false overscroll, and null adapter, layout manager and span-size lookup.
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
