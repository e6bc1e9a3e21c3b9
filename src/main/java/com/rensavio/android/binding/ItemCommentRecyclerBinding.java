/*
 * Binds a single RecyclerView layout to a RecyclerViewModel. The four padding values come from
 * RxProperty wrappers whose getGet() exposes an ObservableField<Integer>. The adapter, layout
 * manager, span lookup, item decoration and over-scroll flag are plain reads from the model. The
 * model and each padding field sets its own bit in dirtyFlags when it reports a change.
 * executeBindings takes and clears those bits under the instance lock, re-reads only the values
 * behind them, re-registers the fields it read and pushes the results to the view. A model must be
 * supplied through setViewModel or setVariable(2, ...), and invalidateAll forces a full pass.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.RecyclerViewModel;

public class ItemCommentRecyclerBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds views only through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The layout's root view, taken from bindings[0], and the only view this binding writes to.
     */
    public final RecyclerView recyclerView;
    private RecyclerViewModel viewModel;
    /**
     * One bit per watched source: 0x1 top padding field, 0x2 view model, 0x4 bottom, 0x8 right,
     * 0x10 left, 0x20 full invalidation. Starting at -1 sets every bit, so the binding counts as
     * pending until the constructor's invalidateAll replaces the value with 0x20. All access is
     * guarded by the instance lock.
     */
    private long dirtyFlags = -1;

    public ItemCommentRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves five local observable slots, 0 to 4, which updateRegistration fills and
        // onFieldChange routes back by number.
        super(bindingComponent, root, 5);
        // Maps the single tagged view of this layout, so index 0 is the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Sets only 0x20 and schedules a pass, which makes every block in executeBindings run
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the initial -1 and the 0x20
            // invalidation bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x20 lies inside every mask executeBindings
            // tests, any field bits it drops would be re-read anyway.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public static ItemCommentRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's name with suffix 0, that is, a view not
        // inflated from this layout.
        if (!"layout/item_comment_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentRecyclerBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 top, 1 view model, 2 bottom, 3
        // right, 4 left. An unknown slot returns false, so nothing is marked for rebinding.
        switch (localFieldId) {
            case 0:
                return onPaddingTopChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onViewModelChanged((RecyclerViewModel) object, fieldId);
            case 2:
                return onPaddingBottomChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onPaddingRightChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onPaddingLeftChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onPaddingTopChanged(ObservableField<Integer> field1, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id leaves the flags untouched and
        // returns false, as in each handler below.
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

    private boolean onViewModelChanged(RecyclerViewModel viewModel1, int fieldId) {
        // The model's bit 0x2 lies in every mask in executeBindings, so a model change re-reads
        // all paddings and all plain model values.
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

    private boolean onPaddingBottomChanged(ObservableField<Integer> field1, int fieldId) {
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

    private boolean onPaddingRightChanged(ObservableField<Integer> field1, int fieldId) {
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

    private boolean onPaddingLeftChanged(ObservableField<Integer> field1, int fieldId) {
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

    public void setViewModel(RecyclerViewModel viewModel) {
        // Moves slot 1 to the new model, so changes reported by a replaced model no longer reach
        // onViewModelChanged.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Notifies listeners of this binding that variable id 2 changed; setVariable routes the
        // same id here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. Bits set by callbacks while this
        // pass runs stay in the field and cause a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingTopGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingBottomGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingRightGet = null;
        RxProperty<Integer> viewModelPaddingLeft = null;
        RxProperty<Integer> viewModelPaddingBottom = null;
        io.galvafen.library.ui.adapter.v7.ViewModelAdapter viewModelAdapter = null;
        RxProperty<Integer> viewModelPaddingTop = null;
        android.support.v7.widget.GridLayoutManager.SpanSizeLookup viewModelExtSpanSizeLookup = null;
        android.support.v7.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        io.galvafen.library.viewmodel.RecyclerViewModel viewModel = this.viewModel;
        boolean viewModelExtIsOverScroll = false;
        java.lang.Integer viewModelPaddingTopGetGet = null;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelExtItemDecoration = null;
        RxProperty<Integer> viewModelPaddingRight = null;
        java.lang.Integer viewModelPaddingLeftGetGet = null;
        java.lang.Integer viewModelPaddingRightGetGet = null;
        java.lang.Integer viewModelPaddingBottomGetGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingLeftGet = null;


        // 0x3f is the union of all six bits. For example, a bottom-padding change alone gives 0x4,
        // which matches only the 0x26 block here and the setPaddingBottom call below. The other
        // values stay null and their views are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Bottom padding depends on the model (0x2), its own field (0x4) and invalidation
            // (0x20): 0x26.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingBottom
                        viewModelPaddingBottom = viewModel.getPaddingBottom();
                    }

                if (viewModelPaddingBottom != null) {
                    // read viewModel.paddingBottom.get
                    viewModelPaddingBottomGet = viewModelPaddingBottom.getGet();
                }
                // Points slot 2 at the field just read. A null, from a missing model or property,
                // clears the slot.
                updateRegistration(2, viewModelPaddingBottomGet);


                if (viewModelPaddingBottomGet != null) {
                    // read viewModel.paddingBottom.get.get()
                    viewModelPaddingBottomGetGet = viewModelPaddingBottomGet.get();
                }
            }
            // Top padding mask: model, top field and invalidation, 0x23.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingTop
                        viewModelPaddingTop = viewModel.getPaddingTop();
                    }

                if (viewModelPaddingTop != null) {
                    // read viewModel.paddingTop.get
                    viewModelPaddingTopGet = viewModelPaddingTop.getGet();
                }
                // Re-points slot 0 at the current model's top field, or clears it when null.
                updateRegistration(0, viewModelPaddingTopGet);


                if (viewModelPaddingTopGet != null) {
                    // read viewModel.paddingTop.get.get()
                    viewModelPaddingTopGetGet = viewModelPaddingTopGet.get();
                }
            }
            // Left padding mask: model, left field (0x10) and invalidation, 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingLeft
                        viewModelPaddingLeft = viewModel.getPaddingLeft();
                    }

                if (viewModelPaddingLeft != null) {
                    // read viewModel.paddingLeft.get
                    viewModelPaddingLeftGet = viewModelPaddingLeft.getGet();
                }
                updateRegistration(4, viewModelPaddingLeftGet);


                if (viewModelPaddingLeftGet != null) {
                    // read viewModel.paddingLeft.get.get()
                    viewModelPaddingLeftGetGet = viewModelPaddingLeftGet.get();
                }
            }
            // 0x22 covers only the model and invalidation. These five values are plain reads, not
            // observables, so new values inside the model are picked up only when the model
            // reports a change or is replaced.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.isOverScroll
                        viewModelExtIsOverScroll = viewModel.isOverScroll();
                        // read viewModel.itemDecoration
                        viewModelExtItemDecoration = viewModel.getItemDecoration();
                        // read viewModel.spanSizeLookup
                        viewModelExtSpanSizeLookup = viewModel.getSpanSizeLookup();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }


            }
            // Right padding mask: model, right field (0x8) and invalidation, 0x2a.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingRight
                        viewModelPaddingRight = viewModel.getPaddingRight();
                    }

                if (viewModelPaddingRight != null) {
                    // read viewModel.paddingRight.get
                    viewModelPaddingRightGet = viewModelPaddingRight.getGet();
                }
                updateRegistration(3, viewModelPaddingRightGet);


                if (viewModelPaddingRightGet != null) {
                    // read viewModel.paddingRight.get.get()
                    viewModelPaddingRightGetGet = viewModelPaddingRightGet.get();
                }
            }
        }
        // Each view update reuses the mask of the read that fed it, so a value is written only in
        // a pass that just recomputed it.
        if ((dirtyFlags & 0x26L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.recyclerView, viewModelPaddingBottomGetGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setPaddingLeft(this.recyclerView, viewModelPaddingLeftGetGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ViewBindingAdapter.setPaddingRight(this.recyclerView, viewModelPaddingRightGetGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.recyclerView, viewModelPaddingTopGetGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // All three calls run together on a model change or full invalidation. Decoration and
            // over-scroll are applied before initRecyclerView sets the adapter, layout manager and
            // span lookup.
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.itemDecoration(this.recyclerView, viewModelExtItemDecoration);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.overScroll(this.recyclerView, viewModelExtIsOverScroll);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.initRecyclerView(this.recyclerView, viewModelAdapter, viewModelLayoutManager, viewModelExtSpanSizeLookup);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted and forwarded to setViewModel. Any other id is reported
        // as not set.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((RecyclerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
