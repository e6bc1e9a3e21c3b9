/*
 * Keeps two text fields for a price range in step with a PriceRangeViewModel's minimum and maximum
 * ObservableField strings. setItem registers the model, and executeBindings reads the two fields,
 * registers them and writes their text into the edits. On a full refresh executeBindings also
 * attaches text watchers that hand each user edit to its inverse listener. Bits in dirtyFlags
 * decide which edit is rewritten, so a change in one bound string leaves the other edit untouched.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.PriceRangeViewModel;

public class PriceRangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    public final EditText minPriceEdit;
    public final EditText maxPriceEdit;
    private final LinearLayout root;
    /**
     * Package-private, so other classes in this package can read the current model.
     */
    PriceRangeViewModel item;
    /**
     * Each listener is built with this binding and is the one handed to the matching edit's text
     * watcher.
     */
    private InverseBindingListener minPriceListener = new FirstFieldInverseListener(this);
    private InverseBindingListener maxPriceListener = new SecondFieldInverseListener(this);
    /**
     * Bit 1 is the minimum field, bit 2 the maximum field, bit 4 the item and bit 8 a full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public PriceRangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        Object[] binds = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        // The maximum edit sits at index 1 and the minimum at 2, the reverse of the field order,
        // so swapping these casts would cross the two prices.
        minPriceEdit = (EditText) binds[2];
        minPriceEdit.setTag(null);
        maxPriceEdit = (EditText) binds[1];
        maxPriceEdit.setTag(null);
        this.root = (LinearLayout) binds[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PriceRangeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_price_range_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PriceRangeBinding(bindingComponent, view);
    }

    private boolean onMinPriceChange(ObservableField<String> minPrice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onItemChange(PriceRangeViewModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onMaxPriceChange(ObservableField<String> maxPrice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Registers the item under local id 2 and marks bit 4, which falls in both 0xd and 0xe, so
     * both edits are refreshed.
     */
    public void setItem(PriceRangeViewModel item) {
        updateRegistration(2, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PriceRangeViewModel item = this.item;
        String maxPriceGet = null;
        String minPriceGet = null;
        ObservableField<String> maxPrice = null;
        ObservableField<String> minPrice = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the minimum, item and full-refresh bits; if only the maximum field changed
            // (bit 2), 2 & 0xd = 0 and the minimum is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    minPrice = item.getMinPrice();
                }
                // Re-registering follows the current item's minimum field; a null item or field
                // drops the listener and writes null into the edit.
                updateRegistration(0, minPrice);
                if (minPrice != null) {
                    minPriceGet = minPrice.get();
                }
            }
            // 0xe mirrors this for the maximum: bit 2, the item or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    maxPrice = item.getMaxPrice();
                }
                updateRegistration(1, maxPrice);
                if (maxPrice != null) {
                    maxPriceGet = maxPrice.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceEdit, minPriceGet);
            }
            // Only bit 8 reaches here, set by invalidateAll, so the watchers are attached on the
            // first pass after construction and on later full refreshes rather than on every value
            // change.
            if ((dirtyFlags & 0x8L) != 0) {
                // The adapter calls minPriceListener whenever this edit's text changes; the
                // before, on and after callbacks are not used.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minPriceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, minPriceListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxPriceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, maxPriceListener);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceEdit, maxPriceGet);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in 0xd, 0xe and 0x8, so the next pass rewrites both edits and re-attaches
            // both watchers.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setItem((PriceRangeViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the minimum field, 1 the maximum and 2 the item; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onMinPriceChange((ObservableField<String>) object, fieldId);
            case 1:
                return onMaxPriceChange((ObservableField<String>) object, fieldId);
            case 2:
                return onItemChange((PriceRangeViewModel) object, fieldId);
        }
        return false;
    }
}
