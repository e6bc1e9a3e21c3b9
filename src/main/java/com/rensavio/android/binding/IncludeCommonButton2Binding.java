/*
 * Binds a text view and its root layout to a button view model. viewModel.text supplies the text,
 * viewModel.getBackground() the root background, and viewModel.enabled.getGet() whether the text
 * view is clickable. A click goes through mClickCallback to _internalCallbackOnClick, which calls
 * invokeClick on the view model. Each observable in those chains has its own slot and dirty bit,
 * so executeBindings re-reads and re-applies only the parts whose own bits, or the view model or
 * full-rebind bits, are set.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;
import io.galvafen.library.rx.RxProperty;

public class IncludeCommonButton2Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final TextView buttonText;
    public final LinearLayout rootLayout;
    // variables
    private CommonIconButtonViewModel mViewModel;
    // listeners
    private final View.OnClickListener mClickCallback;
    /**
     * Bits: 0x1 text, 0x2 background, 0x4 view model, 0x8 enabled.getGet(), 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeCommonButton2Binding(DataBindingComponent bindingComponent, View root) {
        // 4 observable slots: 0 text, 1 background, 2 view model, 3 enabled.getGet().
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.buttonText = (TextView) bindings[1];
        this.buttonText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // invalidateAll sets only 0x10, and every mask in executeBindings contains it, so the
        // first pass reads and applies all three chains.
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
            setViewModel((CommonIconButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommonIconButtonViewModel ViewModel) {
        // Slot 2 moves to the new view model, so its notifications reach onChangeViewModel and
        // every chain is re-read.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(2) reports to observers of this binding that the viewModel
        // variable changed, then requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBackground((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModel((CommonIconButtonViewModel) object, fieldId);
            case 3 :
                // Slot 3 is the field read from viewModel.enabled.getGet() in executeBindings.
                return onChangeClickable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> viewModelTextGet, int fieldId) {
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
    private boolean onChangeBackground(ObservableField<Drawable> viewModelBackgroundGet, int fieldId) {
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
    private boolean onChangeViewModel(CommonIconButtonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClickable(ObservableField<Boolean> viewModelClickableGet, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelTextGet = null;
        java.lang.Boolean viewModelClickableGet = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        RxProperty<java.lang.Boolean> viewModelClickable = null;
        CommonIconButtonViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTextGet1 = null;
        ObservableField<Drawable> viewModelBackgroundGet1 = null;
        ObservableField<Boolean> viewModelClickableGet1 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so bits set while the views are being
            // updated wait for the next pass.
            mDirtyFlags = 0;
        }
        // 0x1f is every bit, so this outer test only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is enabled.getGet(), view model or full rebind. Example: after the text field
            // notifies, dirtyFlags is 0x1; 0x1 & 0x1c and 0x1 & 0x16 are 0 and only 0x1 & 0x15 is
            // set, so just the text is re-read and applied.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelClickable = viewModel.enabled;
                        }


                        if (viewModelClickable != null) {
                            // read viewModel.enabled.getGet()
                            viewModelClickableGet1 = viewModelClickable.getGet();
                        }
                        // Registered after the chain is read so slot 3 follows whichever field
                        // getGet() now returns; a broken chain clears the slot and the value stays
                        // null.
                        updateRegistration(3, viewModelClickableGet1);


                        if (viewModelClickableGet1 != null) {
                            // read viewModel.enabled.getGet().get()
                            viewModelClickableGet = viewModelClickableGet1.get();
                        }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelTextGet1 = viewModel.text;
                    }
                    // viewModel.text is read as a field, so a new ObservableField assigned to it
                    // is only noticed when the view model or full-rebind bit triggers this block.
                    updateRegistration(0, viewModelTextGet1);


                    if (viewModelTextGet1 != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelTextGet1.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackgroundGet1 = viewModel.getBackground();
                    }
                    updateRegistration(1, viewModelBackgroundGet1);


                    if (viewModelBackgroundGet1 != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackgroundGet1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                TextViewBindingAdapter.setText(this.buttonText, viewModelTextGet);
        }
        // setOnClick installs mClickCallback on every pass and sets clickable from the flag, so a
        // false value keeps the listener attached while the view is not clickable.
        if ((dirtyFlags & 0x1cL) != 0) {

                // A null Boolean, when the view model, enabled, or its getGet() is null, is treated
                // as false.
                ViewBindingAdapter.setOnClick(this.buttonText, mClickCallback, Boolean.TRUE.equals(viewModelClickableGet));
        }
        // The background, under 0x16, is applied to rootLayout rather than to the text view.
        if ((dirtyFlags & 0x16L) != 0) {

                ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackgroundGet);
        }
    }
    public static IncludeCommonButton2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by the include_common_button2 layout is accepted; any other tag
        // throws before the constructor runs.
        if (!"layout/include_common_button2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommonButton2Binding(bindingComponent, view);
    }
    /**
     * sourceId is ignored since id 1 is the only callback; a click while the view model is null
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommonIconButtonViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.invokeClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.enabled.getGet()
        flag 4 (0x10L): null
    flag mapping end*/
}
