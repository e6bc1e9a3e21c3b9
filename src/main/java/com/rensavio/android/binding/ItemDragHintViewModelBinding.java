/*
 * Shows a drag hint text from a DragHintViewModel in a single TextView. The text is reached
 * through a chain: the model's getHint() returns an RxProperty, whose getGet() returns the
 * ObservableField<String> that is read. Both the model and that field are observed, each in its
 * own slot with its own dirty bit. Any dirty bit makes executeBindings walk the whole chain again
 * and reset the text.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.DragHintViewModel;

import io.galvafen.library.rx.RxProperty;

public class ItemDragHintViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView tvDragHint;

    private DragHintViewModel viewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint.get
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemDragHintViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // Two observation slots: 0 for the hint's ObservableField and 1 for the model.
        super(bindingComponent, root, 2);
        // The layout holds a single view, stored at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvDragHint = (TextView) bindings[0];
        this.tvDragHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDragHintViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_drag_hint_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDragHintViewModelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and it lies inside the 0x7 mask used by executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
                setViewModel((DragHintViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DragHintViewModel viewModel) {
        // Moves the slot-1 observation to the new model, so a replaced model's notifications are
        // no longer heard.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the field returned by getHint().getGet(), registered in
                // executeBindings; slot 1 is the model itself.
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((DragHintViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHintField(ObservableField<String> hintField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DragHintViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RxProperty<String> viewModelHint = null;
        String viewModelHintGet = null;
        ObservableField<String> viewModelHintGet1 = null;
        DragHintViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change re-reads the full chain. For example, the hint
        // field firing sets 0x1, and 0x1 & 0x7 is nonzero, so the text is fetched and set again.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null at any link of the chain leaves viewModelHintGet null, which clears the text.
            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.getHint();
            }

            if (viewModelHint != null) {
                // read viewModel.hint.get
                viewModelHintGet1 = viewModelHint.getGet();
            }
            // Registration runs even with a null field, pointing slot 0 at whatever getGet() now
            // returns, so a field that was replaced stops triggering rebinds.
            updateRegistration(0, viewModelHintGet1);

            if (viewModelHintGet1 != null) {
                // read viewModel.hint.get.get()
                viewModelHintGet = viewModelHintGet1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvDragHint, viewModelHintGet);
        }
    }
}
