/*
 * Binds one date line of a consulting list to a ConsultingDateViewModel. Two sources are watched:
 * the view model itself under local id 0 and its time observable under id 1. Each sets one dirty
 * bit when it reports a change, and full invalidation adds a third. executeBindings takes and
 * clears the bits and, if any is set, re-reads the time string, re-registers its observable and
 * writes it into tvDate.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.viewmodel.item.ConsultingDateViewModel;

public class ItemConsultingDateBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout root;
    private final android.widget.TextView tvDate;
    // variables
    private ConsultingDateViewModel viewModel;

    /**
     * Bits: 0x1 view model, 0x2 time, 0x4 full invalidation; invalidateAll in the constructor
     * replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemConsultingDateBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 2 local field ids: 0 for the view model and 1 for its time observable.
        super(bindingComponent, root, 2);
        // Gathers the root at bindings[0] and the date text at bindings[1].
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemConsultingDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout string is accepted; anything else, null
        // included, throws.
        if (!"layout/item_consulting_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultingDateBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any of the three bits passes mask 0x7, so this alone forces the date text to be
            // rewritten.
            dirtyFlags = 0x4L;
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
            // Variable id 2 is the only accepted id; others return false, and a wrong type fails
            // the cast.
            case 2 :
                setViewModel((ConsultingDateViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConsultingDateViewModel viewModel) {
        // Unlike the other item bindings, the view model uses local id 0 here, so its changes set
        // bit 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id; true means a bit was set and a rebind follows, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConsultingDateViewModel) object, fieldId);
            case 1:
                return onChangeDate((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ConsultingDateViewModel ConsultingDateViewModel,
                                      int fieldId) {
        // Only field id 0 sets the bit; other ids return false, and onChangeDate follows the same
        // rule.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDate(android.databinding.ObservableField<String> ObservableFieldString,
                                 int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a change during the pass sets bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        android.databinding.ObservableField<String> viewModelDate = null;
        ConsultingDateViewModel viewModel = this.viewModel;

        // 0x7 covers every bit, so any recorded change re-reads the time.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.time
                viewModelDate = viewModel.getTime();
            }
            // Re-registers id 1 on the current time observable; with no view model it is cleared
            // and the text becomes null.
            updateRegistration(1, viewModelDate);
            if (viewModelDate != null) {
                // read viewModel.time.get()
                viewModelDateGet = viewModelDate.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 test, so the text is written whenever the value was re-read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate,
                    viewModelDateGet);
        }
    }
}
