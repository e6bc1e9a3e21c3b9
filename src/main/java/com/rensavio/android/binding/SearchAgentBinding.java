/*
 * Binds the item_search_agent layout, a search EditText plus an action icon, to a
 * SearchAgentItemViewModel whose keyword and hasText are RxProperty wrappers around observable
 * fields. The keyword field fills the edit text. Edits flow back into that field through
 * SearchAgentTextInverseListener, beside the view model's own after-change watcher, and hasText
 * decides the icon's visibility. Tapping the icon calls the view model's clear through a single
 * fixed callback listener. Change notices only set bits in mDirtyFlags, and executeBindings later
 * refreshes just the views those bits cover.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rensavio.android.viewmodel.item.SearchAgentItemViewModel;

/**
 * Data binding for the layout item_search_agent: a search input with a clear icon.
 */
public class SearchAgentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * SearchAgentTextInverseListener reads this view's text on each change; its text is set from
     * viewModel.keyword.
     */
    public final android.widget.EditText searchEdit;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView actionIcon;
    // read by SearchAgentTextInverseListener
    SearchAgentItemViewModel viewModel;
    /**
     * Created once with a back reference, so it always reads the binding's current viewModel
     * rather than the one present when it was made.
     */
    private InverseBindingListener textInverseListener = new SearchAgentTextInverseListener(this);
    /**
     * A fixed listener with source id 1 that forwards clicks to _internalCallbackOnClick, so the
     * icon never needs a new listener when the view model changes.
     */
    private final android.view.View.OnClickListener clickListener;

    public SearchAgentBinding(DataBindingComponent bindingComponent, View root) {
        // Three observer slots: 0 for keyword's field, 1 for hasText's field, 2 for the view
        // model.
        super(bindingComponent, root, 3);
        // Tagged views by index: 0 root layout, 1 search edit, 2 action icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[2];
        this.actionIcon.setTag(null);
        setRootTag(root);
        // Must exist before the first pass, which attaches it under the invalidateAll bit 0x8.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static SearchAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_search_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchAgentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xc, 0xd, 0xe) and is the only bit that attaches the click
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Only id 2 is handled, by setViewModel; any other id returns false.
            case 2 :
                setViewModel((SearchAgentItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    public void setViewModel(SearchAgentItemViewModel viewModel) {
        // Moves slot 2 to the new view model so its whole-object notices raise bit 0x4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is keyword's field, 1 is hasText's field and 2 is the view model, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((SearchAgentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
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
    private boolean onChangeVisible(android.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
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
    private boolean onChangeViewModel(SearchAgentItemViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so edits made while the views are being written are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.item.SearchAgentItemViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelKeywordGet = null;
        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelKeyword = null;
        java.lang.Boolean viewModelHasTextGet = null;
        java.lang.String viewModelKeywordGet1 = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelTextWatcher = null;
        io.galvafen.library.rx.RxProperty<java.lang.Boolean> viewModelHasText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasTextField = null;

        // 0xf covers all four flags. For example, typing changes keyword's field and raises 0x1;
        // only 0xd matches, so the text is reread and written back, while the watcher (0xc) and
        // the icon visibility (0xe) are left alone.
        if ((dirtyFlags & 0xfL) != 0) {



                // The watcher comes from a method call and is not observed, so it is fetched again
                // only for a new view model or a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textWatcher()
                            viewModelTextWatcher = viewModel.textWatcher();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasText
                            viewModelHasText = viewModel.hasText;
                        }
                        // The slot listens on the ObservableField that getGet() returns; if the
                        // view model or the property is null, the field stays null and slot 1 is
                        // unregistered.
                        if (viewModelHasText != null) {
                            // read viewModel.hasText.getGet()
                            viewModelHasTextField = viewModelHasText.getGet();
                        }
                        updateRegistration(1, viewModelHasTextField);


                        if (viewModelHasTextField != null) {
                            // read viewModel.hasText.getGet().get()
                            viewModelHasTextGet = viewModelHasTextField.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.getGet()
                            viewModelKeywordGet = viewModelKeyword.getGet();
                        }
                        // Slot 0 is re-registered on each matching pass, so a new view model's
                        // keyword field replaces the old one.
                        updateRegistration(0, viewModelKeywordGet);


                        if (viewModelKeywordGet != null) {
                            // read viewModel.keyword.getGet().get()
                            viewModelKeywordGet1 = viewModelKeywordGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the keyword was just copied from the user's own typing, the same string comes
            // back here; the library's setText skips text whose contents have not changed, so the
            // round trip stops.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the after-change hook comes from the view model; textInverseListener is passed
            // as the change listener and copies each edit into keyword.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelTextWatcher, textInverseListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, because the listener never changes and looks up
            // viewModel at click time.
            this.actionIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon's visibility follows hasText's field and is refreshed for a new view model
            // (0x4) or a hasText change (0x2).
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.actionIcon, viewModelHasTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click with no view model set does nothing.
        // sourceId is not checked because only one callback, id 1, exists.
        com.rensavio.android.viewmodel.item.SearchAgentItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.hasText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
