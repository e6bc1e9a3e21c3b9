/*
 * Binds a RecyclerViewModel onto a RecyclerView held inside a MaxHeightView. setViewModel, or a
 * change reported by an observed padding field, records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values to
 * the RecyclerView. Bit 0x1 marks padding top, 0x2 the view model, 0x4 bottom, 0x8 right, 0x10
 * left and 0x20 everything, so each padding is re-read when its own bit, the view-model bit or the
 * full bit is set. onFieldChange routes callbacks by the local ids 0 to 4 that setViewModel and
 * executeBindings register, so those ids must stay in step.
 */
package com.rensavio.android.binding;

import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.RecyclerViewModel;

public class ProductAttributeRecyclerBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both null: this layout has no included layouts and no views that mapBindings has to find by
     * their id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final com.rensavio.android.widget.MaxHeightView maxHeightView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private RecyclerViewModel mViewModel;

    public ProductAttributeRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, local ids 0 to 4, shared by updateRegistration and
        // onFieldChange; the 2 below is how many views mapBindings returns.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.maxHeightView = (com.rensavio.android.widget.MaxHeightView) bindings[0];
        // Each mapped view has its tag cleared to null, and setRootTag then ties this binding to
        // the root view.
        this.maxHeightView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies padding, decoration, over-scroll and
        // adapter even before any view model is set, all falling back to 0, null or false.
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set) while the object is being built, until invalidateAll narrows it
     * to 0x20; every read and write is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask in executeBindings contains it, so
                // this one bit stands for all values being stale.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change being recorded and executeBindings taking the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the view model variable
        if (2 == variableId) {
            setViewModel((RecyclerViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the binding untouched; a value of the wrong
            // type for id 2 fails the cast with a ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecyclerViewModel ViewModel) {
        // Local id 1 listens on the view model object itself so onChangeViewModel can mark it
        // dirty; passing null drops that listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so a new view model re-reads all four
            // paddings and the recycler settings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 top field, 1 view model, 2
        // bottom, 3 right, 4 left. A true return tells ViewDataBinding a bit was set and a rebind
        // is wanted; an unknown slot returns false.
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
    private boolean onChangePaddingTop(android.databinding.ObservableField<java.lang.Integer> PaddingTop, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks the
        // padding dirty; any other id returns false and causes no rebind.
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
    private boolean onChangeViewModel(RecyclerViewModel ViewModel, int fieldId) {
        // Field id 0 here means the view model reported a change to all its properties; a
        // single-property id returns false and is ignored.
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
    private boolean onChangePaddingBottom(android.databinding.ObservableField<java.lang.Integer> PaddingBottom, int fieldId) {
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
    private boolean onChangePaddingRight(android.databinding.ObservableField<java.lang.Integer> PaddingRight, int fieldId) {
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
    private boolean onChangePaddingLeft(android.databinding.ObservableField<java.lang.Integer> PaddingLeft, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paddingTopGet = null;
        java.lang.Integer paddingRightGet = null;
        java.lang.Integer paddingLeftGet = null;
        android.support.v7.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        java.lang.Integer paddingBottomGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingBottomGet = null;
        boolean viewModelOverScroll = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingTopGet = null;
        RxProperty viewModelPaddingLeft = null;
        io.galvafen.library.ui.adapter.v7.ViewModelAdapter viewModelAdapter = null;
        RxProperty viewModelPaddingBottom = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingLeftGet = null;
        RxProperty viewModelPaddingRight = null;
        android.support.v7.widget.GridLayoutManager.SpanSizeLookup viewModelSpanSizeLookup = null;
        RxProperty viewModelPaddingTop = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPaddingRightGet = null;
        RecyclerViewModel viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;


        // 0x3f covers all six bits, so this holds whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after onChangePaddingBottom the flags are 0x4; 0x4 & 0x26 is non-zero, so
            // only this block and the bottom setter run, while 0x4 & 0x23, 0x32, 0x2a and 0x22 are
            // all 0.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingBottom
                    viewModelPaddingBottom = viewModel.getPaddingBottom();
                }
                if (viewModelPaddingBottom != null) {
                    // read viewModel.paddingBottom.get()
                    viewModelPaddingBottomGet = viewModelPaddingBottom.getGet();
                }
                // Re-points slot 2 at whatever field is current, or unregisters it when null, so a
                // field the view model has replaced no longer triggers rebinds.
                updateRegistration(2, viewModelPaddingBottomGet);
                if (viewModelPaddingBottomGet != null) {
                    paddingBottomGet = viewModelPaddingBottomGet.get();
                }
            }

            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                }
                if (viewModelPaddingTop != null) {
                    // read viewModel.paddingTop.get()
                    viewModelPaddingTopGet = viewModelPaddingTop.getGet();
                }
                // Slot 0 must match onFieldChange case 0, which sets the top bit 0x1.
                updateRegistration(0, viewModelPaddingTopGet);
                if (viewModelPaddingTopGet != null) {
                    paddingTopGet = viewModelPaddingTopGet.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingLeft
                    viewModelPaddingLeft = viewModel.getPaddingLeft();
                }
                if (viewModelPaddingLeft != null) {
                    // read viewModel.paddingLeft.get()
                    viewModelPaddingLeftGet = viewModelPaddingLeft.getGet();
                }
                updateRegistration(4, viewModelPaddingLeftGet);
                if (viewModelPaddingLeftGet != null) {
                    paddingLeftGet = viewModelPaddingLeftGet.get();
                }
            }

                // The recycler settings depend only on the view model object, so a padding change
                // never re-runs this read; with no view model they stay null and overScroll stays
                // false.
                if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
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

            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingRight
                    viewModelPaddingRight = viewModel.getPaddingRight();
                }
                if (viewModelPaddingRight != null) {
                    // read viewModel.paddingRight.get()
                    viewModelPaddingRightGet = viewModelPaddingRight.getGet();
                }
                // Slot 3 must match onFieldChange case 3, which sets the right bit 0x8.
                updateRegistration(3, viewModelPaddingRightGet);
                if (viewModelPaddingRightGet != null) {
                    paddingRightGet = viewModelPaddingRightGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // A missing view model, padding property or field value falls back to a padding of 0.
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, safeUnbox(paddingBottomGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.recyclerView, safeUnbox(paddingLeftGet));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter.setPaddingRight(this.recyclerView, safeUnbox(paddingRightGet));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.recyclerView, safeUnbox(paddingTopGet));
        }
        // Decoration and over-scroll go to BaseBindingAdapter first, then initRecyclerView
        // receives adapter, layout manager and span lookup read together in one view-model pass.
        if ((dirtyFlags & 0x22L) != 0) {
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.itemDecoration(this.recyclerView, viewModelItemDecoration);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.overScroll(this.recyclerView, viewModelOverScroll);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.initRecyclerView(this.recyclerView, viewModelAdapter, viewModelLayoutManager, viewModelSpanSizeLookup);
        }
    }
    public static ProductAttributeRecyclerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also handles a null tag, which then throws with "null" in
        // the message.
        if (!"layout/include_product_attribute_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAttributeRecyclerBinding(bindingComponent, view);
    }
}
