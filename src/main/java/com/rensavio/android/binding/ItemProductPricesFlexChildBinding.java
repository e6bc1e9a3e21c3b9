/*
 * Keeps one price chip, a FrameLayout holding a TextView, in step with a
 * ProductPriceItemViewModel. setViewModel and the change callbacks from the view model and its
 * roleName and selectedState fields only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * inputs changed. roleName's text goes into priceText, selectedState drives the container's
 * selected look, and the view model's click listener is set on priceText. The slot numbers passed
 * to updateRegistration (0 roleName, 1 selectedState, 2 view model) must match the cases in
 * onFieldChange.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensavio.android.view.selectedbinding.SelectedBindingAdapters;
import com.rensavio.android.viewmodel.item.ProductPriceItemViewModel;

public class ItemProductPricesFlexChildBinding extends ViewDataBinding {

    /**
     * Both null: mapBindings gets no included layouts and no views looked up by id here, only the
     * two bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container;
    private final TextView priceText;
    /**
     * Current view model, which may be null; executeBindings then passes null text, false and a
     * null listener to the views.
     */
    private ProductPriceItemViewModel viewModel;

    /**
     * Bits of pending work: 0x1 roleName changed, 0x2 selectedState changed, 0x4 view model set or
     * changed, 0x8 full rebind. It starts as all ones, but the constructor's invalidateAll
     * replaces it with 0x8. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ItemProductPricesFlexChildBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots that onFieldChange dispatches.
        super(bindingComponent, root, 3);
        // 2 bound views: index 0 is the root container and index 1 is the price text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    public static ItemProductPricesFlexChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other view, including one with no tag, throws here instead of being cast to the
        // wrong layout.
        if (!"layout/item_product_prices_flex_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductPricesFlexChildBinding(bindingComponent, view);
    }

    /**
     * Reached through onFieldChange slot 0. fieldId 0 means the whole field changed, so bit 0x1 is
     * set and true asks for a rebind; any other id is ignored and returns false.
     */
    private boolean onChangeRoleName(ObservableField<String> RoleName, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 1, setting bit 0x2.
     */
    private boolean onChangeSelectedState(ObservableBoolean SelectedState, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: a whole-object change on the view model sets 0x4, the same bit setViewModel uses, so
     * all three outputs are refreshed.
     */
    private boolean onChangeViewModel(ProductPriceItemViewModel ViewModel, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ProductPriceItemViewModel ViewModel) {
        // Moves the slot 2 observer from the old view model to the new one before storing it, so
        // changes on the old one stop marking this binding dirty.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> roleName = null;
        boolean selectedStateGet = false;
        android.databinding.ObservableBoolean selectedState = null;
        java.lang.String roleNameGet = null;
        View.OnClickListener viewModelCreateClickListener = null;
        ProductPriceItemViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits; with none set, nothing is read.
        if (((dirtyFlags & 0xfL) != 0)) {

            // 0xd = 0x1|0x4|0x8: the text depends on roleName, the view model and full rebinds,
            // but not on selectedState. Example: a roleName change alone gives 0x1, so only this
            // block and the setText at the end run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.roleName
                    roleName = viewModel.getRoleName();
                }
                // Registered even when roleName is null, so slot 0 always follows the field the
                // current view model returns.
                updateRegistration(0, roleName);


                if (roleName != null) {
                    // read viewModel.roleName.get()
                    roleNameGet = roleName.get();
                }
            }
            // 0xe = 0x2|0x4|0x8: the selected state ignores roleName changes.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedState
                    selectedState = viewModel.getSelectedState();
                }
                updateRegistration(1, selectedState);


                if (selectedState != null) {
                    // read viewModel.selectedState.get()
                    selectedStateGet = selectedState.get();
                }
            }
            // 0xc = 0x4|0x8: the listener comes from the view model alone, so field changes never
            // create a new one.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.createClickListener()
                    viewModelCreateClickListener = viewModel.createClickListener();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // selectedStateGet stays false when the view model or its selectedState is null.
            SelectedBindingAdapters.setViewSelected(this.container, selectedStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.priceText.setOnClickListener(viewModelCreateClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.priceText, roleNameGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them: 0x8 alone matches every mask in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast matches the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRoleName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSelectedState((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((ProductPriceItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is known; other ids return false so the caller can
        // tell the variable was not set.
        switch (variableId) {
            case 2 :
                setViewModel((ProductPriceItemViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
