/*
 * Binds an InterceptRecyclerView to a ProductDetailContentViewModel. It applies four paddings,
 * each taken from an observable field behind an RxProperty, plus the item decoration, over-scroll
 * flag, adapter, layout manager and span-size lookup. The model is observed in slot 1 and the four
 * padding fields in slots 0, 2, 3 and 4, each with its own dirty bit, while bit 0x20 marks a full
 * invalidation. executeBindings takes and clears the bits, rereads and re-registers only the
 * values whose mask matches, then applies each group to the recycler view.
 */
package com.rensavio.android.binding;

import android.view.View;

public class IncludeInterceptRecyclerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.rensavio.android.widget.InterceptRecyclerView recyclerView;
    // variables
    private com.rensavio.android.viewmodel.item.ProductDetailContentViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    public IncludeInterceptRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the observed-object table for slots 0 to 4: the model in slot 1 and the four
        // padding fields around it.
        super(bindingComponent, root, 5);
        // The recycler view is both the root and the only collected view, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (com.rensavio.android.widget.InterceptRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after recyclerView is assigned; the flags then hold only bit 0x20.
        invalidateAll();
    }

    public static IncludeInterceptRecyclerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws before any binding is built.
        if (!"layout/include_intercept_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeInterceptRecyclerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests (0x3f, 0x26, 0x23, 0x32, 0x2a,
                // 0x22), so it alone refreshes all paddings and the recycler setup.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 2 is accepted and cast to the model type; any other id returns
            // false.
            switch (variableId) {
                case 2 :
                    setViewModel((com.rensavio.android.viewmodel.item.ProductDetailContentViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.ProductDetailContentViewModel viewModel) {
        // The model takes slot 1; slots 0, 2, 3 and 4 are filled by the padding fields read in
        // executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: slot 0 (top) to 0x1, 1 (model) to 0x2, 2 (bottom) to 0x4, 3
        // (right) to 0x8 and 4 (left) to 0x10; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaddingTop((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.ProductDetailContentViewModel) object, fieldId);
            case 2 :
                return onChangePaddingBottom((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangePaddingRight((android.databinding.ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangePaddingLeft((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaddingTop(android.databinding.ObservableField<Integer> PaddingTop, int fieldId) {
        // A top field change reported with field id 0 sets bit 0x1, which only the 0x23 mask picks
        // up.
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.ProductDetailContentViewModel ViewModel, int fieldId) {
        // Only a whole-object notification from the model sets bit 0x2; other property ids return
        // false.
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
    private boolean onChangePaddingBottom(android.databinding.ObservableField<Integer> PaddingBottom, int fieldId) {
        // Bit 0x4 is matched only by the 0x26 mask, so only the bottom padding is reread.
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
    private boolean onChangePaddingRight(android.databinding.ObservableField<Integer> PaddingRight, int fieldId) {
        // Bit 0x8 is matched only by the 0x2a mask, so only the right padding is reread.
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
    private boolean onChangePaddingLeft(android.databinding.ObservableField<Integer> PaddingLeft, int fieldId) {
        // Bit 0x10 is matched only by the 0x32 mask. For flags 0x10, the tests against 0x26, 0x23,
        // 0x2a and 0x22 all give 0, so only setPaddingLeft runs.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits raised during the pass lead to
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The parent layout runs this include before the include's own view model is set; the
        // paddings below cannot be unboxed then. Setting the view model marks every part dirty.
        if (this.viewModel == null) return;
        // Locals start at null, false or 0; a group skipped by its mask keeps those values, but it
        // is also skipped when applying below.
        boolean viewModelOverScroll = false;
        io.galvafen.library.rx.RxProperty<Integer> paddingTopProperty = null;
        android.databinding.ObservableField<Integer> paddingTop = null;
        android.support.v7.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        io.galvafen.library.ui.adapter.v7.ViewModelAdapter<IncludeInterceptRecyclerBinding> viewModelAdapter = null;
        com.rensavio.android.viewmodel.item.ProductDetailContentViewModel viewModel = this.viewModel;
        io.galvafen.library.rx.RxProperty<Integer> paddingBottomProperty = null;
        java.lang.Integer paddingTopGet = null;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        java.lang.Integer paddingLeftGet = null;
        java.lang.Integer paddingRightGet = null;
        android.support.v7.widget.GridLayoutManager.SpanSizeLookup viewModelSpanSizeLookup = null;
        io.galvafen.library.rx.RxProperty<Integer> paddingRight = null;
        io.galvafen.library.rx.RxProperty<Integer> paddingLeft = null;
        android.databinding.ObservableField<Integer> paddingLeftGet1 = null;
        android.databinding.ObservableField<Integer> paddingBottomGet = null;
        java.lang.Integer paddingBottomGet1 = null;
        android.databinding.ObservableField<Integer> paddingRightGet1 = null;

        // Each group's mask is 0x22 (model or full invalidation) plus that padding's own bit: 0x26
        // bottom, 0x23 top, 0x32 left, 0x2a right, and 0x22 alone for the recycler setup.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingBottom
                        paddingBottomProperty = viewModel.getPaddingBottom();
                    }


                // Each padding is reached in three steps, from RxProperty to ObservableField to
                // Integer, and any null step leaves the boxed value null.
                if (paddingBottomProperty != null) {
                    // read viewModel.paddingBottom.getGet()
                    paddingBottomGet = paddingBottomProperty.getGet();
                }
                // Moves slot 2 to the bottom field the property returns now, so that field's later
                // changes set bit 0x4; a null field is registered as null.
                updateRegistration(2, paddingBottomGet);


                if (paddingBottomGet != null) {
                    // read viewModel.paddingBottom.getGet().get()
                    paddingBottomGet1 = paddingBottomGet.get();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingTop
                        paddingTopProperty = viewModel.getPaddingTop();
                    }


                if (paddingTopProperty != null) {
                    // read viewModel.paddingTop.getGet()
                    paddingTop = paddingTopProperty.getGet();
                }
                // Slot 0 follows the current top field, so its changes set bit 0x1.
                updateRegistration(0, paddingTop);


                if (paddingTop != null) {
                    // read viewModel.paddingTop.getGet().get()
                    paddingTopGet = paddingTop.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingLeft
                        paddingLeft = viewModel.getPaddingLeft();
                    }


                if (paddingLeft != null) {
                    // read viewModel.paddingLeft.getGet()
                    paddingLeftGet1 = paddingLeft.getGet();
                }
                // Slot 4 follows the current left field, so its changes set bit 0x10.
                updateRegistration(4, paddingLeftGet1);


                if (paddingLeftGet1 != null) {
                    // read viewModel.paddingLeft.getGet().get()
                    paddingLeftGet = paddingLeftGet1.get();
                }
            }
            // These five values are plain getters with no observable behind them, so only a new or
            // notifying model, or a full invalidation, refreshes them.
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
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingRight
                        paddingRight = viewModel.getPaddingRight();
                    }


                if (paddingRight != null) {
                    // read viewModel.paddingRight.getGet()
                    paddingRightGet1 = paddingRight.getGet();
                }
                // Slot 3 follows the current right field, so its changes set bit 0x8.
                updateRegistration(3, paddingRightGet1);


                if (paddingRightGet1 != null) {
                    // read viewModel.paddingRight.getGet().get()
                    paddingRightGet = paddingRightGet1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            // A null model, property or field value gives a padding of 0, here and below.
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, safeUnbox(paddingBottomGet1));
        }
        // Each padding is applied on its own, so a change to one field does not reset the other
        // three.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.recyclerView, safeUnbox(paddingLeftGet));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.recyclerView, safeUnbox(paddingRightGet));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, safeUnbox(paddingTopGet));
        }
        // Decoration and over-scroll are set first, then initRecyclerView receives the adapter,
        // layout manager and span-size lookup in one call.
        if ((dirtyFlags & 0x22L) != 0) {

            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.itemDecoration(this.recyclerView, viewModelItemDecoration);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.overScroll(this.recyclerView, viewModelOverScroll);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.initRecyclerView(this.recyclerView, viewModelAdapter, viewModelLayoutManager, viewModelSpanSizeLookup);
        }
    }
}
