/*
 * Binds a SearchHeaderViewModel to a search bar: its keyword field fills the EditText, its hasText
 * flag sets the back button's visibility, and its text watcher and clear listener are attached to
 * the input and button. Changes set bits in mDirtyFlags, with 0x1 for hasText, 0x2 for the view
 * model, 0x4 for keyword and 0x8 for everything, and executeBindings applies only the parts whose
 * mask matches. Typing flows the other way: the EditText calls searchTextChangedListener, which
 * writes keyword, which sets 0x4 and sends the text back through setText.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.reuse.SearchHeaderViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class SearchHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id fl_back is found by id into slot 3, which becomes searchContainer, the
        // one mapped view whose tag is not cleared below.
        sViewsWithIds.put(R.id.fl_back, 3);
    }
    // views
    public final android.widget.EditText searchEditText;
    public final android.widget.LinearLayout searchContainer;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageButton backButton;
    // variables
    SearchHeaderViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextChangedListener = new SearchHeaderTextListener(this);

    public SearchHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 hasText, 1 view model, 2 keyword; mapBindings returns 4 views.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.searchEditText = (android.widget.EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.searchContainer = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[2];
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full bit and lies in each of the masks 0xa, 0xb and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((SearchHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchHeaderViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds viewModel.getHasText() and slot 2 viewModel.getKeyword(), as
        // executeBindings registers them; a true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchHeaderViewModel) object, fieldId);
            case 2 :
                return onChangeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(android.databinding.ObservableBoolean Visibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableBoolean reports when set; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeText(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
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
    private boolean onChangeViewModel(SearchHeaderViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelHasText = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelTextWatcher = null;
        com.rensavio.android.viewmodel.reuse.SearchHeaderViewModel viewModel = mViewModel;
        int backButtonVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        android.view.View.OnClickListener viewModelClearOnClickListener = null;
        boolean viewModelHasTextGet = false;
        java.lang.String viewModelKeywordGet = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // Watcher and clear listener are fetched only on a view-model or full refresh
                // (0xa), not on text or hasText changes, so typing does not replace them.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.createTextWatcher();
                    // read viewModel.clearOnClickListener
                    viewModelClearOnClickListener = viewModel.createClearClickListener();
                }

                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasText
                            viewModelHasText = viewModel.getHasText();
                        }
                        // Registering hasText under slot 0 lets its changes set 0x1 and re-run
                        // only the visibility branch.
                        updateRegistration(0, viewModelHasText);

                        if (viewModelHasText != null) {
                            // read viewModel.hasText.get()
                            viewModelHasTextGet = viewModelHasText.get();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelHasTextGet) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // button is only shown while there is text
                        backButtonVisibility = viewModelHasTextGet ? View.VISIBLE : View.INVISIBLE;
                }

                // Example: typing sets keyword, giving 0x4; 0x4 & 0xe is non-zero so setText runs,
                // while 0x4 & 0xa and 0x4 & 0xb are 0, so listeners and visibility stay as they
                // are.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.getKeyword();
                        }
                        // Slot 2 follows the keyword field the view model holds now; a null field
                        // unregisters it and leaves the EditText text null.
                        updateRegistration(2, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its content already
            // matches, so text just written back by the listener does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the after-change callback is set; searchTextChangedListener carries each edit
            // back to keyword.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelTextWatcher, searchTextChangedListener);
            // The back button gets the view model's clear listener, or null with no view model.
            this.backButton.setOnClickListener(viewModelClearOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BaseBindingAdapter.visibility(this.backButton, backButtonVisibility);
        }
    }
    public static SearchHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root was not inflated from include_search_header, naming the tag
        // actually found.
        if (!"layout/include_search_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHeaderBinding(bindingComponent, view);
    }
}
