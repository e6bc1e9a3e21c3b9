/*
 * Binds the footer of an edit-address list to an EditAddressBottomViewModel. It holds a select
 * checkbox and an action text. The checkbox's checked state is read from the model whenever the
 * model is set or reports a change, or on a full rebind. Clicks on the checkbox and on the action
 * text come back as callback ids 1 and 2 and are forwarded to the model's toggle and
 * invokeCallback.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.footer.EditAddressBottomViewModel;

public class EditAddressBottomBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three views are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView tvAction;
    public final CheckBox cbSelect;
    private final LinearLayout llContainer;

    private EditAddressBottomViewModel viewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public EditAddressBottomBinding(DataBindingComponent bindingComponent, View root) {
        // One observation slot, id 0, which holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbSelect = (CheckBox) bindings[1];
        this.cbSelect.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvAction = (TextView) bindings[2];
        this.tvAction.setTag(null);
        setRootTag(root);
        // The source ids match the dispatch in _internalCallbackOnClick: 2 is attached to tvAction
        // and 1 to cbSelect.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2, so the first pass writes the checkbox state and attaches both click
        // listeners.
        invalidateAll();
    }

    public static EditAddressBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_edit_address_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAddressBottomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
                setViewModel((EditAddressBottomViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(EditAddressBottomViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EditAddressBottomViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EditAddressBottomViewModel viewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        EditAddressBottomViewModel viewModel = this.viewModel;
        // 0x3 is the model bit plus the full-rebind bit. With a null model, viewModelChecked stays
        // false and the box is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, viewModelChecked);
        }
        // Listeners are attached only on a full rebind, because only invalidateAll sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cbSelect.setOnClickListener(mCallback1);
            this.tvAction.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from cbSelect and calls toggle; source 2 comes from tvAction and calls
        // invokeCallback. Other ids, or a null model, do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                EditAddressBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // cbSelect is rewritten from isChecked() only on a later rebind, which needs
                    // the model to report field id 0 or to be set again.
                    viewModel.toggle();
                }
                break;
            }
            case 2: {
                EditAddressBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeCallback();
                }
                break;
            }
            default:
                break;
        }
    }
}
