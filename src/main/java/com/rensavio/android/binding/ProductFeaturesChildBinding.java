/*
 * Binds a single feature option's text view to the model's name, selected state and click
 * listener. The model and its two observables each have a flag bit, which onFieldChange sets when
 * a registered observable reports a full change. setViewModel sets the model bit and asks for a
 * rebind. executeBindings takes the bits, re-reads what they affect, refreshes the observable
 * registrations, then sets the listener, text and selection on the same view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.FeatureChildViewModel;

public class ProductFeaturesChildBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    public final TextView textValue;
    // variables
    private FeatureChildViewModel viewModel;

    public ProductFeaturesChildBinding(DataBindingComponent bindingComponent, View root) {
        // Three observer slots (selected, name and the model), but only two view slots for
        // mapBindings: the root and the text view.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textValue = (TextView) bindings[1];
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductFeaturesChildBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_features_child_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ProductFeaturesChildBinding(bindingComponent, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is invalidate-all. Bits 0x1, 0x2 and 0x4 match local ids 0, 1 and 2.
            dirtyFlags = 0x8L;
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
                setViewModel((FeatureChildViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FeatureChildViewModel viewModel) {
        // Slot 2 follows the model itself. A null model clears the slot, and the next rebind
        // clears the text, the selection and the click listener.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 is selected, 1 is name and 2 is the
        // model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel((FeatureChildViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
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

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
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

    private boolean onChangeViewModel(FeatureChildViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelVisible = false;
        android.databinding.ObservableBoolean viewModelVisible1 = null;
        android.view.View.OnClickListener viewModelCreateClickListener = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change reported
            // during a rebind stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.item.FeatureChildViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a selected change, a model swap or invalidate-all.
            // viewModelVisible falls back to false when the model or its observable is null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelVisible1 = viewModel.getSelected();
                }
                // Moves the slot-0 listener onto the current selected observable, or drops it when
                // there is none.
                updateRegistration(0, viewModelVisible1);


                if (viewModelVisible1 != null) {
                    // read viewModel.selected.get()
                    viewModelVisible = viewModelVisible1.get();
                }
            }
            // 0xc holds only the model bit and the invalidate-all bit, so a new click listener is
            // made on those events and never on field changes.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::createClickListener
                    viewModelCreateClickListener = viewModel.createClickListener();
                }
            }
            // 0xe adds the name bit 0x2. For example, a name change leaves dirtyFlags at 0x2: 0x2
            // & 0xc and 0x2 & 0xd are 0, while 0x2 & 0xe is 2, so only the text is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelTitle = viewModel.getName();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.name.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // All three updates go to textValue. Each runs only when its mask matches, so unrelated
        // changes leave that property untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.textValue.setOnClickListener(viewModelCreateClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.textValue, viewModelVisible);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
