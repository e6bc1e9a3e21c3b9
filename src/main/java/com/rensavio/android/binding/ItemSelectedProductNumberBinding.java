/*
 * Binds a quantity editor, an EditText between a decrease and an increase button, to a
 * ProductNumberViewModel. A model change (slot 1, bit 0x2) or invalidateAll (bit 0x4) makes
 * executeBindings call the model's create methods and install the click listeners and text
 * watchers. A change in the quantity field (slot 0, bit 0x1) only rewrites the EditText's text.
 * The quantity is reached through an RxProperty, whose getGet() field is the ObservableField
 * actually observed, so the shown number tracks that field without the listeners being
 * reinstalled.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.ProductNumberViewModel;

import io.galvafen.library.rx.RxProperty;

public class ItemSelectedProductNumberBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText numberEdit;
    private final LinearLayout layout;
    private final ImageButton decreaseButton;
    private final ImageButton increaseButton;
    private ProductNumberViewModel mViewModel;

    /**
     * Bit 0x1 is the quantity field, 0x2 the view model and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectedProductNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the quantity field and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The bindings array holds the layout at 0, the decrease button at 1, the edit text at 2
        // and the increase button at 3.
        this.numberEdit = (EditText) bindings[2];
        this.numberEdit.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.decreaseButton = (ImageButton) bindings[1];
        this.decreaseButton.setTag(null);
        this.increaseButton = (ImageButton) bindings[3];
        this.increaseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSelectedProductNumberBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/item_selected_product_number_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemSelectedProductNumberBinding(bindingComponent, view);
    }

    private boolean onChangeCount1(ObservableField<Integer> Count, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored.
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

    private boolean onChangeViewModel2(ProductNumberViewModel ViewModel, int fieldId) {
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

    public void setViewModel(ProductNumberViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RxProperty<Integer> viewModelQuantityProperty = null;
        ObservableField<Integer> viewModelQuantity = null;
        Integer androidSharedFieldGetInteger = null;
        ProductNumberViewModel viewModelNumber = mViewModel;
        String stringValueOfViewModelQuantityGet = null;
        TextViewBindingAdapter.AfterTextChanged viewModelTextWatcher = null;
        TextViewBindingAdapter.BeforeTextChanged viewModelBeforeTextWatcher = null;
        View.OnClickListener viewModelIncrementListener = null;
        View.OnClickListener viewModelDecrementListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // listeners and text watchers are only read when the view model itself changed
            if ((dirtyFlags & 0x6L) != 0 && viewModelNumber != null) {
                // read viewModel.incrementListener
                viewModelIncrementListener = viewModelNumber.createIncrementListener();
                // read viewModel.decrementListener
                viewModelDecrementListener = viewModelNumber.createDecrementListener();
                // read viewModel.textWatcher
                viewModelTextWatcher = viewModelNumber.createTextWatcher();
                // read viewModel.beforeTextWatcher
                viewModelBeforeTextWatcher = viewModelNumber.createBeforeTextWatcher();
            }
            // The quantity path is read even when only bit 0x1 is set, because that bit means the
            // field's value changed.
            if (viewModelNumber != null) {
                // read viewModel.quantity
                viewModelQuantityProperty = viewModelNumber.getQuantity();
            }
            if (viewModelQuantityProperty != null) {
                viewModelQuantity = viewModelQuantityProperty.getGet();
            }
            // Registering on each pass moves slot 0 to the current model's quantity field; a null
            // field clears the slot.
            updateRegistration(0, viewModelQuantity);


            if (viewModelQuantity != null) {
                // read viewModel.quantity.get()
                androidSharedFieldGetInteger = viewModelQuantity.get();
            }


            // read String.valueOf(viewModel.quantity.get())
            stringValueOfViewModelQuantityGet = String.valueOf(androidSharedFieldGetInteger);
        }
        // Runs for any bit, so the text is rewritten both when the value changes and when the
        // model is replaced.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.numberEdit, stringValueOfViewModelQuantityGet);
        }
        // Uses the same 0x6 mask as the reads above, so when only bit 0x1 is set the still-null
        // locals are never applied and the listeners already installed stay in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the before-text and after-text callbacks are attached; the on-text-changed
            // callback and the inverse binding listener are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.numberEdit, viewModelBeforeTextWatcher, (TextViewBindingAdapter.OnTextChanged) null, viewModelTextWatcher, (InverseBindingListener) null);
            this.decreaseButton.setOnClickListener(viewModelDecrementListener);
            this.increaseButton.setOnClickListener(viewModelIncrementListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 falls inside both the 0x7 and 0x6 masks and so
            // runs every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount1((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModel2((ProductNumberViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((ProductNumberViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
