/*
 * Keeps a checkbox in step with viewModel.checked.getGet() and forwards label clicks. From model
 * to view, the ObservableField sits in slot 0 and the view model in slot 1; their notifications
 * set dirty bits, and executeBindings pushes the value into the checkbox. From view to model, the
 * checkbox listener installed on the first full rebind calls CommentFooterCheckListener, which
 * writes the state back. A label click reaches _internalCallbackOnClick through mClickCallback.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.reuse.CommentFooterViewModel;
import io.galvafen.library.rx.RxProperty;

/**
 * Binds a checkbox two-way to viewModel.checked.getGet(), and routes clicks on the label to
 * viewModel.notifyChange().
 */
public class IncludeCommentFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final CheckBox checkBox;
    public final LinearLayout rootLayout;
    private final TextView label;
    // variables
    CommentFooterViewModel mViewModel;
    // listeners
    private final View.OnClickListener mClickCallback;
    /**
     * Field initialisers run after the superclass constructor but before the views are assigned
     * below, so the listener only stores this and reads checkBox and the package-private
     * mViewModel later, in onChange.
     */
    private InverseBindingListener mCheckedListener = new CommentFooterCheckListener(this);
    /**
     * Bits: 0x1 checked.getGet(), 0x2 view model, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeCommentFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Runs after mClickCallback is created, so the full rebind it requests can install that
        // callback on the label; the id 1 given to the callback comes back as sourceId.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((CommentFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommentFooterViewModel ViewModel) {
        // Moves slot 1 to the new view model; with a null argument the slot is left empty and the
        // checkbox is later set to false.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((CommentFooterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the registered ObservableField notifies; this includes the write made by
     * CommentFooterCheckListener, so a user toggle leads to one rebind that pushes the same value
     * back into the checkbox.
     */
    private boolean onChangeChecked(ObservableField<Boolean> viewModelCheckedGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CommentFooterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean viewModelCheckedGetGet = null;
        ObservableField<Boolean> viewModelCheckedGet = null;
        CommentFooterViewModel viewModel = mViewModel;
        RxProperty<Boolean> viewModelChecked = null;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the view updates stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so any change re-reads the whole chain and re-registers slot 0,
        // which then follows a replaced getGet() field.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }


                    if (viewModelChecked != null) {
                        // read viewModel.checked.getGet()
                        viewModelCheckedGet = viewModelChecked.getGet();
                    }
                    updateRegistration(0, viewModelCheckedGet);


                    if (viewModelCheckedGet != null) {
                        // read viewModel.checked.getGet().get()
                        viewModelCheckedGetGet = viewModelCheckedGet.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // If any link in the chain is null, false is passed.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGetGet != null && viewModelCheckedGetGet);
        }
        // Only the full-rebind bit installs the listeners, so they are attached after construction
        // or invalidateAll, not on every value change; the null first argument means no extra
        // OnCheckedChangeListener is chained before mCheckedListener.
        if ((dirtyFlags & 0x4L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, mCheckedListener);
            this.label.setOnClickListener(mClickCallback);
        }
    }
    public static IncludeCommentFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_comment_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommentFooterBinding(bindingComponent, view);
    }
    /**
     * sourceId is not checked because mClickCallback, with id 1, is the only callback. A
     * notification with field id 0 arriving through slot 1 sets 0x2, and the checkbox chain is
     * read again.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommentFooterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.notifyChange();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked.getGet()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
