/*
 * Binds a news section header. A view model supplies an enabled flag and two string fields, which
 * fill a title text and a subtitle text and set the visibility of a divider. setViewModel and
 * observable changes set bits in dirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, re-reads only the covered properties and updates the matching views. Slot 0
 * holds the enabled flag, slot 1 the view model's getTitle field, slot 2 its getSelectedTitle
 * field and slot 3 the view model.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.NewsTitleViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemMainSelectNewsTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }

    // variables
    private NewsTitleViewModel viewModel;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 follow slots 0 to 3, and 0x10 is full invalidation; -1 holds
     * every bit until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final View divider;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks tested in executeBindings, so every view refreshes.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // Id 2 is the view model; the cast throws ClassCastException for any other type.
                setViewModel((NewsTitleViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onViewModelChange((NewsTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean Field, int fieldId) {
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
    /**
     * Slot 1 is registered in executeBindings to the view model's getTitle field, so the bit 0x2
     * set here refreshes subtitleText.
     */
    private boolean onSubtitleChanged(ObservableField<String> Field, int fieldId) {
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
    /**
     * Slot 2 is registered to getSelectedTitle, so the bit 0x4 set here refreshes titleText.
     */
    private boolean onTitleChanged(ObservableField<String> Field, int fieldId) {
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
    private boolean onViewModelChange(NewsTitleViewModel ViewModelField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives mid-pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsTitleViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedTitle = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelSelectedTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers full invalidation, the view model and the enabled bit 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.enabled
                    viewModelEnabled = null;
                    // read viewModel.enabled
                    boolean enabled = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEnabled = viewModel.getEnabled();
                    }
                // Registering at slot 0 keeps the listener on the current enabled field; null
                // drops it when there is no view model.
                updateRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                    enabled = viewModelEnabledGet;
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.enabled ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVISIBLEViewGONE = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a covers the getTitle field at slot 1, whose string goes to subtitleText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.title
                    viewModelTitleField = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelTitleField = viewModel.getTitle();
                    }
                updateRegistration(1, viewModelTitleField);


                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            // 0x1c covers the getSelectedTitle field at slot 2, whose string goes to titleText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.selectedTitle
                    viewModelSelectedTitle = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSelectedTitle = viewModel.getSelectedTitle();
                    }
                updateRegistration(2, viewModelSelectedTitle);


                if (viewModelSelectedTitle != null) {
                    viewModelSelectedTitleGet = viewModelSelectedTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string, from a missing view model or field, shows as empty text.
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: enabled true gives View.VISIBLE; false, or no view model or field, leaves
            // enabled false and gives View.GONE, which hides the divider and frees its space.
            BaseBindingAdapter.visibility(this.divider, viewModelEnabledViewVISIBLEViewGONE);
        }
    }
    /**
     * Throws when the view's tag is not this layout's name, and the message shows the actual tag.
     */
    public static ItemMainSelectNewsTitleBinding bind( View view,  DataBindingComponent bindingComponent) {
        // The tag holds the layout name of this binding.
        if (!"layout/item_main_select_news_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainSelectNewsTitleBinding(bindingComponent, view);
    }

    public ItemMainSelectNewsTitleBinding(DataBindingComponent bindingComponent,  View root) {
        // Four observable slots, matching the handlers in onFieldChange.
        super(bindingComponent, root, 4);
        // Four views at fixed indices: 0 the root layout, 1 the title text, 2 the subtitle text
        // and 3 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[2]);
        this.subtitleText.setTag(null);
        this.divider = ((View) bindings[3]);
        this.divider.setTag(null);
        setRootTag(root);
        // The first pass binds every view, since invalidateAll sets 0x10.
        invalidateAll();
    }

    public void setViewModel( NewsTitleViewModel ViewModel) {
        // Slot 3 watches the view model itself; its change sets 0x8, which is in every mask, so
        // all properties are re-read.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 2 is the id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
