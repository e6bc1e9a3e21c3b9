/*
 * Keeps a single RecyclerView in step with a RecyclerViewModel. setViewModel, or a change reported
 * by one of the four observed padding fields, sets a bit in mDirtyFlags and queues a rebind.
 * executeBindings swaps those bits out and re-reads only what they cover before applying it. Bits
 * are 0x1 top, 0x2 view model, 0x4 bottom, 0x8 right, 0x10 left and 0x20 full refresh. The local
 * ids 0 to 4 used by setViewModel and executeBindings when registering must match the cases in
 * onFieldChange.
 */
package com.rensavio.android.binding;

import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.RecyclerViewModel;

public class RecyclerMatchBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null here means no included layouts and no views that mapBindings must look up by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private RecyclerViewModel mViewModel;

    public RecyclerMatchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 observable slots, ids 0 to 4, are reserved for updateRegistration; mapBindings below
        // returns a single view.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        // Once mapped, the RecyclerView's tag is cleared and setRootTag ties this binding to the
        // root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The full bit makes the first pass set padding to 0 and hand null adapter, layout
        // manager, decoration and span lookup to the binding adapters until a view model arrives.
        invalidateAll();
    }

    /**
     * -1 only lasts until invalidateAll sets 0x20; all access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any bits already set, which loses nothing because
                // 0x20 is in every mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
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
            // Unknown variable ids are rejected with false; id 2 with a value that is not a
            // RecyclerViewModel throws ClassCastException at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecyclerViewModel ViewModel) {
        // Listening on slot 1 lets a whole-object change of the view model set 0x2 through
        // onChangeViewModel; null unregisters the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Since 0x2 appears in every mask, swapping the view model refreshes all paddings and
            // the recycler setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations: 0 top field, 1 view model, 2 bottom, 3 right, 4 left.
        // Returning true makes ViewDataBinding request a rebind; an unlisted slot returns false.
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
        // Field id 0 is what an ObservableField reports on set; other ids leave the flags alone
        // and return false.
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
        // Only id 0, a change to the whole view model, sets 0x2; changes to single properties are
        // ignored.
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
            // Taking and zeroing the flags together under the lock means any later change sets new
            // bits for a following pass rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paddingTopGet = null;
        java.lang.Integer paddingRightGet = null;
        java.lang.Integer paddingLeftGet = null;
        android.support.v7.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        java.lang.Integer paddingBottomGet = null;
        android.databinding.ObservableField<java.lang.Integer> paddingTopViewModelPaddingTopGet = null;
        boolean viewModelOverScroll = false;
        android.databinding.ObservableField<java.lang.Integer> paddingRightViewModelPaddingRightGet = null;
        RecyclerViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> paddingLeftViewModelPaddingLeftGet = null;
        android.databinding.ObservableField<java.lang.Integer> paddingBottomViewModelPaddingBottomGet = null;
        RxProperty viewModelPaddingTopViewModel = null;
        io.galvafen.library.ui.adapter.v7.ViewModelAdapter viewModelAdapter = null;
        RxProperty viewModelPaddingLeftViewModel = null;
        RxProperty viewModelPaddingRightViewModel = null;
        android.support.v7.widget.GridLayoutManager.SpanSizeLookup viewModelSpanSizeLookup = null;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        RxProperty viewModelPaddingBottomViewModel = null;


        // Every bit lies within 0x3f, so this guard passes for any dirty state.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingBottom
                    viewModelPaddingBottomViewModel = viewModel.getPaddingBottom();
                }
                if (viewModelPaddingBottomViewModel != null) {
                    // read viewModel.paddingBottom.get()
                    paddingBottomViewModelPaddingBottomGet = viewModelPaddingBottomViewModel.getGet();
                }
                updateRegistration(2, paddingBottomViewModelPaddingBottomGet);
                if (paddingBottomViewModelPaddingBottomGet != null) {
                    paddingBottomGet = paddingBottomViewModelPaddingBottomGet.get();
                }
            }

            // Example: a new paddingTop value sets 0x1; 0x1 & 0x23 is non-zero so the top is
            // re-read, while 0x1 & 0x26, 0x32, 0x2a and 0x22 are 0 and nothing else is touched.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingTop
                    viewModelPaddingTopViewModel = viewModel.getPaddingTop();
                }
                if (viewModelPaddingTopViewModel != null) {
                    // read viewModel.paddingTop.get()
                    paddingTopViewModelPaddingTopGet = viewModelPaddingTopViewModel.getGet();
                }
                // Re-registers slot 0 on the field the view model holds now, or unregisters it if
                // null, so only the current field can mark the top dirty.
                updateRegistration(0, paddingTopViewModelPaddingTopGet);
                if (paddingTopViewModelPaddingTopGet != null) {
                    paddingTopGet = paddingTopViewModelPaddingTopGet.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingLeft
                    viewModelPaddingLeftViewModel = viewModel.getPaddingLeft();
                }
                if (viewModelPaddingLeftViewModel != null) {
                    // read viewModel.paddingLeft.get()
                    paddingLeftViewModelPaddingLeftGet = viewModelPaddingLeftViewModel.getGet();
                }
                // Slot 4 pairs with onFieldChange case 4 and the left bit 0x10.
                updateRegistration(4, paddingLeftViewModelPaddingLeftGet);
                if (paddingLeftViewModelPaddingLeftGet != null) {
                    paddingLeftGet = paddingLeftViewModelPaddingLeftGet.get();
                }
            }

                // Read only for a view-model or full refresh; a padding-only change leaves the
                // adapter and layout manager in place, and with no view model they remain null
                // with overScroll false.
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
                    viewModelPaddingRightViewModel = viewModel.getPaddingRight();
                }
                if (viewModelPaddingRightViewModel != null) {
                    // read viewModel.paddingRight.get()
                    paddingRightViewModelPaddingRightGet = viewModelPaddingRightViewModel.getGet();
                }
                // Slot 3 pairs with onFieldChange case 3 and the right bit 0x8.
                updateRegistration(3, paddingRightViewModelPaddingRightGet);
                if (paddingRightViewModelPaddingRightGet != null) {
                    paddingRightGet = paddingRightViewModelPaddingRightGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // A null view model or padding field gives a padding of 0, here and below.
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
        // The decoration and over-scroll are applied before initRecyclerView, which gets adapter,
        // layout manager and span lookup from the same view-model read.
        if ((dirtyFlags & 0x22L) != 0) {
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.itemDecoration(this.recyclerView, viewModelItemDecoration);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.overScroll(this.recyclerView, viewModelOverScroll);
            io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter.initRecyclerView(this.recyclerView, viewModelAdapter, viewModelLayoutManager, viewModelSpanSizeLookup);
        }
    }
    public static RecyclerMatchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the include_recycler_match tag; otherwise a RuntimeException names
        // the tag found, "null" included.
        if (!"layout/include_recycler_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerMatchBinding(bindingComponent, view);
    }
}
