/*
 * Wires two text buttons of an avatar-editing layout to an EditAvatarViewModel; no model value is
 * shown in a view. Each button gets its own callback object with a distinct source id, and both
 * route into _internalCallbackOnClick, which reads the current model at click time and calls it.
 * The listeners are attached only on a full invalidation. Setting or notifying the model sets bit
 * 0x1, while executeBindings acts only on bit 0x2.
 */
package com.rensavio.android.binding;

import android.view.View;

public class IncludeEditAvatarBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView cancelButton;
    // variables
    private com.rensavio.android.viewmodel.reuse.EditAvatarViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener confirmListener;
    private final android.view.View.OnClickListener cancelListener;

    // runtime flags
    private long dirtyFlags = -1L;

    public IncludeEditAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 sizes the observed-object table for the single slot 0, the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 2 is the confirm button and index 1 the cancel button, the reverse of their field
        // order.
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // confirmListener above has source id 2 and this one id 1; _internalCallbackOnClick
        // switches on these ids to tell the buttons apart.
        this.cancelListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    public static IncludeEditAvatarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_edit_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEditAvatarBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what attaches the
                // click listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 2 is accepted and cast to the model type; any other id returns
            // false.
            switch (variableId) {
                case 2 :
                    setViewModel((com.rensavio.android.viewmodel.reuse.EditAvatarViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.reuse.EditAvatarViewModel viewModel) {
        // Observes the model in slot 0. The listeners read the model at click time, so the bit set
        // here does not cause them to be reattached.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.rensavio.android.viewmodel.reuse.EditAvatarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.reuse.EditAvatarViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) sets bit 0x1; other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so a bit set during the pass is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.reuse.EditAvatarViewModel viewModel = this.viewModel;

        // With flags 0x1 alone (a new model) nothing is done here, because the listeners already
        // call whichever model is current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(this.confirmListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
        }
    }
    /**
     * Dispatches on the source id given to each listener: 2 comes from the confirm button and 1
     * from the cancel button. An unknown id or a null model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // viewModel
                com.rensavio.android.viewmodel.reuse.EditAvatarViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes the clicked confirm button view to onCameraClicked.
                    viewModel.onCameraClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                com.rensavio.android.viewmodel.reuse.EditAvatarViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes the clicked cancel button view to the same onCameraClicked method as
                    // the branch above.
                    viewModel.onCameraClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
