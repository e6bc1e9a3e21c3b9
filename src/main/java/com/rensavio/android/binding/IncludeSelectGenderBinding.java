/*
 * Connects a two-option layout to a GenderSelectViewModel. Both option TextViews get click
 * listeners that pass the clicked view to the view model's onGenderClicked, so the view model
 * tells the options apart by the view it receives. The dirty-flag word uses bit 0x1 for a new or
 * changed view model and bit 0x2 for a full invalidation. executeBindings attaches the listeners
 * only when 0x2 is set, which the constructor's invalidateAll does. The view model is read when a
 * click happens rather than while binding, so replacing it takes effect on the next click.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.reuse.GenderSelectViewModel;

public class IncludeSelectGenderBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView secondOption;
    public final TextView firstOption;
    private GenderSelectViewModel viewModel;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 for the view model and 0x2 for a
     * full rebind. executeBindings clears the whole word at the start of each pass.
     */
    private long mDirtyFlags;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    /**
     * Only field id 0 from the observed view model sets bit 0x1. Any other id returns false and
     * leaves the flags unchanged.
     */
    private boolean onFieldChangeViewModel(GenderSelectViewModel viewModel, int fieldId) {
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

    /**
     * Registers the new model under observed slot 0 so its change events reach
     * onFieldChangeViewModel, then marks 0x1 and requests a rebind. The value 2 is the same
     * variable id that setVariable routes here.
     */
    public void setViewModel(GenderSelectViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // the pass set fresh bits for the next one.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GenderSelectViewModel viewModel = this.viewModel;
        // Only a full invalidation (0x2) attaches the listeners. A view-model change alone (0x1)
        // leaves them in place, because they look up the current model at click time.
        if ((flags & 0x2L) != 0) {

            this.secondOption.setOnClickListener(secondClickListener);
            this.firstOption.setOnClickListener(firstClickListener);
        }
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
        switch (variableId) {
            case 2: {
                setViewModel((GenderSelectViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeViewModel((GenderSelectViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * sourceId is the id each OnClickListener was built with in the constructor: 1 for the first
     * option and 2 for the second. Both call the same method with the clicked view. When no view
     * model is set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                GenderSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {




                    viewModel.onGenderClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                GenderSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {




                    viewModel.onGenderClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    public static IncludeSelectGenderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, including none, throws before a
        // binding is built.
        if (!"layout/include_select_gender_0".equals(view.getTag())) {
            throw new RuntimeException(("view tag isn't correct on view:" + view.getTag()));
        }
        return new IncludeSelectGenderBinding(bindingComponent, view);
    }

    public IncludeSelectGenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set, so hasPendingBindings reports true until invalidateAll below narrows
        // the word to 0x2.
        mDirtyFlags = -1;
        // Three bound views: index 0 is the root, 1 the first option and 2 the second. Each tag is
        // cleared once the view has been looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.secondOption = ((TextView) bindings[2]);
        this.secondOption.setTag(null);
        this.firstOption = ((TextView) bindings[1]);
        this.firstOption.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

}
