/*
 * Keeps one search-agent result row in step with a SearchAgentResultViewModel. The title text
 * shows agentName, the check box mirrors selected, and the divider's visibility follows
 * checkVisible. A tap on the row or on the box toggles the selection. Observers registered in
 * slots 0 to 3 report changes through onFieldChange, which sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object's lock and refreshes
 * only the views whose bits are set. The constructor creates the click callbacks before calling
 * invalidateAll, because the first pass attaches them.
 */
package com.rensavio.android.binding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.SearchAgentResultViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemSearchAgentResultBinding extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    
    // views
    public final android.widget.CheckBox checkBox;
    private final android.widget.RelativeLayout container;
    private final android.widget.TextView titleText;
    private final android.view.View divider;
    // variables
    private SearchAgentResultViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * The 4 passed to super is the number of observer slots, matching the registration ids 0 to 3
     * handled in onFieldChange.
     */
    public ItemSearchAgentResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // No view is looked up by id, so mapBindings finds all four views through their binding
        // tags: index 0 is the container, 1 the check box, 2 the title and 3 the divider. The
        // constructor then clears each tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last so the first rebind sees fully initialized view fields and callbacks.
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
                // Assigning 0x10 instead of OR-ing is enough, because 0x10 passes every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10). It therefore refreshes every
                // view and reattaches the listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the value was not applied. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.SearchAgentResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(SearchAgentResultViewModel viewModel) {
        // Points observer slot 3 at the new view model. Bit 0x8 is part of all three data masks,
        // so every value is re-read through the new object on the next pass.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot the observable was registered in: 0 is
        // checkVisible, 1 is the field returned by selected.getGet(), 2 is agentName and 3 is the
        // view model. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeSelectedFlag((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeCheckedField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeTitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModel((com.rensavio.android.viewmodel.item.SearchAgentResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(android.databinding.ObservableBoolean SelectedFlag, int fieldId) {
        // Only field id 0 sets the bit. A change reported under any other field id returns false
        // and is ignored; the other three handlers follow the same rule.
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
    private boolean onChangeCheckedField(android.databinding.ObservableField<java.lang.Boolean> CheckedField, int fieldId) {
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
    private boolean onChangeTitleField(android.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.SearchAgentResultViewModel ViewModel, int fieldId) {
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
        // Copies and clears dirtyFlags under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost. Example: if
        // only agentName changed, the copy is 0x4. That skips the 0x19 and 0x1a branches, re-reads
        // agentName and resets only the title.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelCheckVisible = null;
        RxProperty<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelSelectedGetGet0 = null;
        com.rensavio.android.viewmodel.item.SearchAgentResultViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelectedGetGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAgentNameGet = null;
        boolean viewModelCheckVisibleGet = false;
        java.lang.String viewModelAgentNameGetGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkVisible
                        viewModelCheckVisible = viewModel.getCheckVisible();
                    }
                    // Re-registering on every pass keeps slot 0 on the current checkVisible
                    // object, which changes when the view model is replaced. With no view model or
                    // field, the divider receives false.
                    updateRegistration(0, viewModelCheckVisible);


                    if (viewModelCheckVisible != null) {
                        // read viewModel.checkVisible.get()
                        viewModelCheckVisibleGet = viewModelCheckVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get
                        viewModelSelectedGetGet = viewModelSelected.getGet();
                    }
                    // Slot 1 watches the ObservableField returned by selected.getGet(), not the
                    // RxProperty itself, so a new value set in that field raises bit 0x2.
                    updateRegistration(1, viewModelSelectedGetGet);


                    if (viewModelSelectedGetGet != null) {
                        // read viewModel.selected.get.get()
                        viewModelSelectedGetGet0 = viewModelSelectedGetGet.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.agentName
                        viewModelAgentNameGet = viewModel.getAgentName();
                    }
                    updateRegistration(2, viewModelAgentNameGet);


                    if (viewModelAgentNameGet != null) {
                        // read viewModel.agentName.get()
                        viewModelAgentNameGetGet = viewModelAgentNameGet.get();
                    }
            }

            if((dirtyFlags & 0x19L) != 0) {

                BaseBindingAdapter.visible(this.divider, viewModelCheckVisibleGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null Boolean, when the view model or its field is absent, is bound as unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, java.lang.Boolean.TRUE.equals(viewModelSelectedGetGet0));
        }
        // The listeners are attached only when the setup bit is set. They read this.viewModel at
        // tap time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBox.setOnClickListener(clickListener2);
            this.container.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAgentNameGetGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Both sources do the same thing: a container tap (1) and a check-box tap (2) each
            // call toggleSelected. A tap before any view model is set does nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rensavio.android.viewmodel.item.SearchAgentResultViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSelected();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rensavio.android.viewmodel.item.SearchAgentResultViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSelected();
                }
                break;
            }
        }
    }
    public static ItemSearchAgentResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_search_agent_result. Any other view, or a view with
        // no tag, raises RuntimeException instead of being bound to the wrong views.
        if (!"layout/item_search_agent_result_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchAgentResultBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel.checkVisible
        flag 1 (0x2L): viewModel.selected.get
        flag 2 (0x4L): viewModel.agentName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
