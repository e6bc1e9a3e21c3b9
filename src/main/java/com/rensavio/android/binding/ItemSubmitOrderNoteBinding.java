/*
 * Keeps an order-note EditText and a view model's note text in sync in both directions. Observable
 * changes and view-model swaps set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits, re-registers on the current ObservableField
 * behind viewModel.getInputNote().getGet(), and writes its value into the EditText. The reverse
 * path is NoteInputListener, attached as the text watcher on a full rebind, which pushes typed
 * text back into that same field. bind checks the root view's tag before building the binding.
 */
package com.rensavio.android.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderNoteVModel;

/**
 * Binding
 * 支付备注Binding
 *
 */
public class ItemSubmitOrderNoteBinding extends ViewDataBinding {

    /**
     * Both are passed as null to mapBindings, so only the tagged views in the layout are
     * collected.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Holds a back reference to this binding and reads inputNote and viewModel from it, which is
     * why neither of those two is private.
     */
    private android.databinding.InverseBindingListener inputNoteListener = new NoteInputListener(this);
    ItemSubmitOrderNoteVModel viewModel;
    public final android.widget.EditText inputNote;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Pending-update bits: 0x1 note value changed, 0x2 view model changed or replaced, 0x4 full
     * rebind. Starts at -1 (all bits set) and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSubmitOrderNoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed slots: slot 0 for the note ObservableField and slot 1 for
        // the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.inputNote = (android.widget.EditText) bindings[1];
        this.inputNote.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which also attaches the text watcher because bit
        // 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone. 0x4 lies inside every mask tested in
            // executeBindings, so everything is re-read and the watcher is attached again.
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
        switch (variableId) {
            // Only variable id 2 is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 2:
                setViewModel((ItemSubmitOrderNoteVModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ItemSubmitOrderNoteVModel viewModel) {
        // Moves slot 1's listener to the new view model, so its later notifications reach
        // onChangeViewModel.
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
        // localFieldId is the slot given to updateRegistration: 0 is the note field and 1 is the
        // view model. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInputNote((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((ItemSubmitOrderNoteVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputNote(ObservableField<String> InputNote, int fieldId) {
        // Only field id 0 marks the note dirty; any other id returns false and causes no rebind.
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

    private boolean onChangeViewModel(ItemSubmitOrderNoteVModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is inside mask 0x7, so a view-model notification with field id 0 re-reads
            // the whole note chain.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputNoteGet = null;
        com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderNoteVModel viewModel = this.viewModel;
        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelInputNote = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputNoteGetV = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // Each link of viewModel.getInputNote().getGet() is null-checked; a null
                    // anywhere leaves the text as null.
                    if (viewModel != null) {
                        // read viewModel.inputNote
                        viewModelInputNote = viewModel.getInputNote();
                    }
                    if (viewModelInputNote != null) {
                        // read viewModel.inputNote.get
                        viewModelInputNoteGetV = viewModelInputNote.getGet();
                    }
                // Called even when the field is null, so slot 0 drops the previous field's
                // listener and follows only the current one.
                updateRegistration(0, viewModelInputNoteGetV);


                if (viewModelInputNoteGetV != null) {
                        // read viewModel.inputNote.get.get()
                        viewModelInputNoteGet = viewModelInputNoteGetV.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputNote, viewModelInputNoteGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, so the listener is installed by the constructor's
            // bind and after each invalidateAll, not on every value change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNote, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNoteListener);
        }
    }

    /**
     * Throws a RuntimeException when the root view's tag is missing or differs from the expected
     * layout tag.
     */
    public static ItemSubmitOrderNoteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_submit_orders_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubmitOrderNoteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inputNote.get()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
