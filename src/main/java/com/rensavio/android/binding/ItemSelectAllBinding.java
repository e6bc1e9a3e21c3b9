/*
 * Binds a select-all row to a SelectAllItemViewModel. The check box mirrors the value held in
 * checked.getGet(); a tap on the box calls toggle() and a tap on the title calls
 * invokeClickAction(). Slot 0 watches the ObservableField from checked.getGet() and slot 1 watches
 * the view model, and their changes set dirty bits 0x1 and 0x2. executeBindings takes and clears
 * those bits under the lock. It re-reads the checked value on any bit, but attaches the two click
 * callbacks only on the setup bit 0x4.
 */
package com.rensavio.android.binding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.SelectAllItemViewModel;

import io.galvafen.library.rx.RxProperty;

public class ItemSelectAllBinding extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    
    // views
    public final android.widget.CheckBox checkBox;
    /**
     * The container gets no data or listener; it is mapped only so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleText;
    // variables
    private SelectAllItemViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ItemSelectAllBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observer slots (0 for the checked field, 1 for the view model) and three
        // tagged views: 0 the container, 1 the check box, 2 the title.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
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
                // 0x4 passes both the 0x7 and the 0x4 masks, so a full refresh resets the box and
                // attaches the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.SelectAllItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(SelectAllItemViewModel viewModel) {
        // Slot 1 follows the new view model, and bit 0x2 makes the next pass re-read the checked
        // chain from it.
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
        // An unknown slot returns false. Each handler sets its bit only for field id 0.
        switch (localFieldId) {
        case 0 :
            return onChangeCheckedField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModel((com.rensavio.android.viewmodel.item.SelectAllItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedField(android.databinding.ObservableField<java.lang.Boolean> CheckedField, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.SelectAllItemViewModel ViewModel, int fieldId) {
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
        // Every data mask here is 0x7, so any single change re-reads the whole
        // viewModel.checked.getGet().get() chain and resets the box. That covers the checked
        // value, a new view model or a full refresh. Example: the field's value turning TRUE gives
        // 0x1, which checks the box and leaves the listeners alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckedGetGetGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCheckedGetGet = null;
        com.rensavio.android.viewmodel.item.SelectAllItemViewModel viewModel = this.viewModel;
        RxProperty<java.lang.Boolean> viewModelChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }


                if (viewModelChecked != null) {
                    // read viewModel.checked.get
                    viewModelCheckedGetGet = viewModelChecked.getGet();
                }
                // Slot 0 watches the field returned by getGet(), not the RxProperty, so setting a
                // new value in that field raises bit 0x1.
                updateRegistration(0, viewModelCheckedGetGet);


                if (viewModelCheckedGetGet != null) {
                    // read viewModel.checked.get.get()
                    viewModelCheckedGetGetGet = viewModelCheckedGetGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing link in viewModel.checked.getGet() leaves the box unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnbox(viewModelCheckedGetGetGet));
        }
        // The listeners are attached once, on the setup bit. They read this.viewModel at tap time,
        // so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(clickListener1);
            this.titleText.setOnClickListener(clickListener2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // In both cases a tap before any view model is set does nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rensavio.android.viewmodel.item.SelectAllItemViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggle();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rensavio.android.viewmodel.item.SelectAllItemViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.invokeClickAction();
                }
                break;
            }
        }
    }
    public static ItemSelectAllBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_select_all, otherwise a RuntimeException is thrown.
        if (!"layout/item_select_all_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectAllBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel.checked.get
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
