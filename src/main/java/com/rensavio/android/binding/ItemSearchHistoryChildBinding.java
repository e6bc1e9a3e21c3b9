/*
 * Binds a single history-keyword TextView to a SearchHistoryChildViewModel. The text shows
 * keyword, and the view model's clickListener() handles taps. Slot 0 watches the keyword field and
 * slot 1 watches the view model, and their changes set dirty bits 0x1 and 0x2. executeBindings
 * refreshes from a cleared snapshot of those bits, and 0x4 is the full-refresh bit that
 * invalidateAll sets.
 */
package com.rensavio.android.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.SearchHistoryChildViewModel;

public class ItemSearchHistoryChildBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    
    // views
    private final android.widget.TextView textView;
    // variables
    private SearchHistoryChildViewModel viewModel;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ItemSearchHistoryChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The root TextView is the only mapped view, so mapBindings is asked for one view while
        // the observer slot count is two.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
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
                // 0x4 passes both the 0x7 and the 0x6 masks, so a full refresh sets both the text
                // and the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.SearchHistoryChildViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(SearchHistoryChildViewModel viewModel) {
        // Slot 1 follows the new view model. Bit 0x2 forces the keyword and the click listener to
        // be read again from it.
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
        switch (localFieldId) {
        case 0 :
            return onChangeTextField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModel((com.rensavio.android.viewmodel.item.SearchHistoryChildViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(android.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.SearchHistoryChildViewModel ViewModel, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so changes made during the pass wait
        // for the next one. Example: a new keyword value gives 0x1, which passes 0x7 but not 0x6,
        // so only the text is reset and the click listener stays in place.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        com.rensavio.android.viewmodel.item.SearchHistoryChildViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Re-registering on every pass keeps slot 0 on the keyword field of the current
                // view model.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }


                // With no view model the listener stays null, which removes any earlier listener
                // from the TextView.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::clickListener
                    viewModelClickListener = viewModel.clickListener();
                }

            if((dirtyFlags & 0x6L) != 0) {

                this.textView.setOnClickListener(viewModelClickListener);
            }
            if((dirtyFlags & 0x7L) != 0) {

                // With no view model or keyword field, setText receives null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelKeywordGet);
            }
        }
    }
    public static ItemSearchHistoryChildBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_search_history_child, otherwise a RuntimeException
        // is thrown.
        if (!"layout/item_search_history_child_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryChildBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
