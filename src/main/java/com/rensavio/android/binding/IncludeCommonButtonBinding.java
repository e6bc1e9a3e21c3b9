/*
 * Binds a Button and its root layout to a button view model. viewModel.text sets the button text,
 * viewModel.background.getGet() the root background, and viewModel.selected.getGet() whether the
 * button is clickable. Clicks go through mClickCallback to _internalCallbackOnClick and on to
 * invokeClick. The view model and the two ObservableFields each have a slot and dirty bit;
 * executeBindings re-reads the chains whose bits are set and re-registers the fields it finds.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;
import io.galvafen.library.rx.RxProperty;

public class IncludeCommonButtonBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final Button button;
    public final LinearLayout rootLayout;
    // variables
    private CommonButtonViewModel mViewModel;
    // listeners
    private final View.OnClickListener mClickCallback;
    /**
     * Bits: 0x1 view model, 0x2 selected.getGet(), 0x4 background.getGet(), 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeCommonButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 view model, 1 selected.getGet(), 2 background.getGet(); the order differs
        // from IncludeCommonButton2Binding, so slot numbers here do not match that class.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Sets only 0x8, which is in every mask, so the first executeBindings reads and applies
        // all three chains.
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
            setViewModel((CommonButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommonButtonViewModel ViewModel) {
        // Slot 0 moves to the new view model before the reference is stored; its notifications
        // then set 0x1, which every mask in executeBindings includes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel variable, id 2, as changed to observers of this binding before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommonButtonViewModel) object, fieldId);
            case 1 :
                return onChangeClickable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeBackground((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommonButtonViewModel ViewModel, int fieldId) {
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
    /**
     * Handles slot 1, the field read from viewModel.selected.getGet(), and sets 0x2 for the click
     * block.
     */
    private boolean onChangeClickable(ObservableField<Boolean> viewModelSelectedGet, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackground(ObservableField<Drawable> viewModelBackgroundGet, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelText = null;
        android.graphics.drawable.Drawable viewModelBackgroundGetGet = null;
        java.lang.Boolean viewModelSelectedGetGet = null;
        RxProperty<android.graphics.drawable.Drawable> viewModelBackground = null;
        CommonButtonViewModel viewModel = mViewModel;
        RxProperty<java.lang.Boolean> viewModelSelected = null;
        ObservableField<Drawable> viewModelBackgroundGet = null;
        ObservableField<Boolean> viewModelSelectedGet = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the updates wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf is every bit; the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is view model, background.getGet() or full rebind. Example: selected notifies
            // and dirtyFlags is 0x2; 0x2 & 0xd and 0x2 & 0x9 are 0, so only the 0xb block re-reads
            // selected and resets the click state.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackground = viewModel.background;
                        }


                        if (viewModelBackground != null) {
                            // read viewModel.background.getGet()
                            viewModelBackgroundGet = viewModelBackground.getGet();
                        }
                        // Slot 2 is re-registered each time this block runs, so it follows a
                        // replaced getGet() field and is cleared when the chain breaks.
                        updateRegistration(2, viewModelBackgroundGet);


                        if (viewModelBackgroundGet != null) {
                            // read viewModel.background.getGet().get()
                            viewModelBackgroundGetGet = viewModelBackgroundGet.get();
                        }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }


                    if (viewModelSelected != null) {
                        // read viewModel.selected.getGet()
                        viewModelSelectedGet = viewModelSelected.getGet();
                    }
                    updateRegistration(1, viewModelSelectedGet);


                    if (viewModelSelectedGet != null) {
                        // read viewModel.selected.getGet().get()
                        viewModelSelectedGetGet = viewModelSelectedGet.get();
                    }
            }
            // text is a plain field with no slot of its own, so a new text only reaches the button
            // when the view model notifies, setViewModel is called, or invalidateAll runs.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.button, viewModelText);
        }
        // setOnClick attaches mClickCallback on every pass and sets clickable from the flag, so a
        // false flag leaves the listener in place but stops clicks.
        if ((dirtyFlags & 0xbL) != 0) {

                // Click handling follows selected, not an enabled flag. The button is not clickable
                // when any link is null.
                ViewBindingAdapter.setOnClick(this.button, mClickCallback, java.lang.Boolean.TRUE.equals(viewModelSelectedGetGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null drawable is passed when any link in the background chain is null.
                ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackgroundGetGet);
        }
    }
    public static IncludeCommonButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root not tagged by the include_common_button layout before the constructor
        // casts its views.
        if (!"layout/include_common_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommonButtonBinding(bindingComponent, view);
    }
    /**
     * sourceId is not checked since mClickCallback, id 1, is the only callback; with no view model
     * the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommonButtonViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.invokeClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected.getGet()
        flag 2 (0x4L): viewModel.background.getGet()
        flag 3 (0x8L): null
    flag mapping end*/
}
