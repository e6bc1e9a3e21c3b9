package io.galvafen.viewmodel.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import io.galvafen.recycler.ClickableViewModel;

/**
 * Binding of a ClickableViewModel: the root view takes the model's clickable flag and click
 * listener. The layout is the subclass's own, so there is no bind(View) tag check here. Bit 0x1
 * is a model change and bit 0x2 is a full invalidation.
 */
public class ClickableBinding extends ViewDataBinding {
    private final View rootView;
    // variables
    private ClickableViewModel viewModel;
    // dirty flag
    private long dirtyFlags = -1L;

    public ClickableBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: slot 0 is the view model.
        super(bindingComponent, root, 1);
        this.rootView = root;
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ClickableViewModel viewModel) {
        // Observes the new model at slot 0 so its changes reach onFieldChange; a null model drops
        // the registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the id of the "viewModel" variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a change arriving during this pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickableViewModel viewModel = this.viewModel;
        boolean viewModelClickable = false;
        View.OnClickListener viewModelClickListener = null;
        // 0x3 covers both a model change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.clickable
                viewModelClickable = viewModel.isClickable();
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }
            // Order matters: a non-null listener makes the view clickable, so the model's flag is
            // set afterwards and wins. With no model the listener is cleared and the view is not
            // clickable.
            this.rootView.setOnClickListener(viewModelClickListener);
            this.rootView.setClickable(viewModelClickable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 marks the binding dirty; changes to single
        // properties do not rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Must match the id passed to notifyPropertyChanged in setViewModel.
            case 2:
                setViewModel((ClickableViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
