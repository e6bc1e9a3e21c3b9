/*
 * Binds a search-history block to a SearchHistoryViewModel. The container's visibility follows the
 * visible flag, and the view model's clearClickListener() is attached to historyText. Slot 0
 * watches visible and slot 1 watches the view model. onFieldChange turns their changes into dirty
 * bits 0x1 and 0x2, and executeBindings refreshes the views from a cleared snapshot of those bits.
 * The flexbox is exposed as a public field, but nothing here binds data to it.
 */
package com.rensavio.android.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.SearchHistoryViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemSearchHistoryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The flexbox is found by its view id at index 2, not by a binding tag, which is why the
        // constructor does not clear its tag.
        viewsWithIds.put(R.id.flexbox, 2);
    }
    
    // views
    public final com.google.android.flexbox.FlexboxLayout flexbox;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView historyText;
    // variables
    private SearchHistoryViewModel viewModel;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ItemSearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observer slots (0 for visible, 1 for the view model) and three mapped
        // views: 0 the container, 1 historyText, 2 the flexbox.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.flexbox = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.historyText = (android.widget.TextView) bindings[1];
        this.historyText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 checks, so a full refresh sets both
                // the click listener and the visibility.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.SearchHistoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(SearchHistoryViewModel viewModel) {
        // Slot 1 follows the new view model. Bit 0x2 makes the next pass re-read both visible and
        // the clear listener.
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
        // An unknown slot returns false. Each handler marks its bit only for field id 0.
        switch (localFieldId) {
        case 0 :
            return onChangeVisibleFlag((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModel((com.rensavio.android.viewmodel.item.SearchHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleFlag(android.databinding.ObservableBoolean VisibleFlag, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.SearchHistoryViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Example: when only visible changes, the snapshot is 0x1. It passes the 0x7 test but not
        // the 0x6 test, so the container's visibility is updated and the click listener is left as
        // it was.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        com.rensavio.android.viewmodel.item.SearchHistoryViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelClearClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(0, viewModelVisible);


                // With no view model or no visible field, the container receives false.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }


                // With no view model the listener stays null, and passing null to
                // setOnClickListener removes any earlier listener from historyText.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::clearClickListener
                    viewModelClearClickListener = viewModel.clearClickListener();
                }

            if((dirtyFlags & 0x6L) != 0) {

                this.historyText.setOnClickListener(viewModelClearClickListener);
            }
            if((dirtyFlags & 0x7L) != 0) {

                BaseBindingAdapter.visible(this.container, viewModelVisibleGet);
            }
        }
    }
    public static ItemSearchHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_search_history, otherwise a RuntimeException is
        // thrown.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
