/*
 * Binds a CancelButtonVModel to a single TextView, which is the layout root. The text switches
 * between two string resources depending on the model's isShareDialog ObservableBoolean, and a
 * click calls cancelAction(). The model is registered under local id 0 (bit 0x1) and isShareDialog
 * under id 1 (bit 0x2), and invalidateAll sets 0x4. executeBindings snapshots and clears these
 * bits, recomputes the text when any of them is set, and attaches the listener only on 0x4.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;

/**
 * Implementing OnClickListener.Listener lets mCancelListener, created with source id 1, call back
 * into _internalCallbackOnClick.
 */
public class CancelButtonBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView cancelButton;
    private final android.view.View.OnClickListener mCancelListener;
    private com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel mViewModel;

    public CancelButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves local ids 0 and 1, which onFieldChange maps to the model and
        // isShareDialog.
        super(bindingComponent, root, 2);
        // One slot, because the root view itself is the TextView being bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.TextView) bindings[0];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCancelListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static CancelButtonBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_cancel_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CancelButtonBinding(component, view);
    }

    public void setViewModel(com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel ViewModel) {
        // Local id 0 routes model change notifications to onChangeViewModel, which sets 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        boolean viewModelIsShareDialogGet = false;
        com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel viewModel = mViewModel;
        java.lang.String androidStringCancelButtonViewModelIsShareDialogAndroidStringCancel = null;
        android.databinding.ObservableBoolean viewModelIsShareDialog = null;
        boolean viewModelIsShareDialogBoolean = false;

        // 0x7 is model 0x1, isShareDialog 0x2 and invalidate 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isShareDialog
                viewModelIsShareDialog = viewModel.isShareDialog;
            }
            // Registering the current ObservableBoolean, even null, under id 1 makes its changes
            // set 0x2.
            updateRegistration(1, viewModelIsShareDialog);


            if (viewModelIsShareDialog != null) {
                // read viewModel.isShareDialog.get()
                viewModelIsShareDialogGet = viewModelIsShareDialog.get();
            }
            // A null model or a null field leaves the value false.
            viewModelIsShareDialogBoolean = viewModelIsShareDialogGet;
            if ((dirtyFlags & 0x7L) != 0) {
                // Records in the local copy which branch was taken: 0x10 for true and 0x8 for
                // false.
                if (viewModelIsShareDialogBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.isShareDialog.get() ? @string/cancel_button : @string/cancel
            androidStringCancelButtonViewModelIsShareDialogAndroidStringCancel = viewModelIsShareDialogBoolean ? getRoot().getResources().getString(R.string.cancel_button) : getRoot().getResources().getString(R.string.cancel);
        }
        // The listener never changes, so it is set only on the invalidate bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCancelListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, androidStringCancelButtonViewModelIsShareDialogAndroidStringCancel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any earlier bits, and 0x4 alone passes both masks used in
            // executeBindings.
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
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to 0x1 for the model and 1 to 0x2 for isShareDialog. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel) object, fieldId);
            case 1:
                return onChangeIsShareDialog((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the bit and returns true.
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

    private boolean onChangeIsShareDialog(android.databinding.ObservableBoolean isShareDialog, int fieldId) {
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
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is read once into a local, so the null check and the call use the same
        // reference. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cancelAction();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
