/*
 * Binds a clickable order button to a CommonOrderButtonViewModel. The model's observable text
 * fills the TextView, and its primary flag picks one of two stroke drawables for the inner layout
 * and one of two colours for the text. Setters and change callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * reapplies only the view properties whose bits are set. Clicks on the text go through one
 * callback object back into this binding, which forwards them to the model's handleClick.
 */
package com.rensavio.android.binding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.rensavio.android.R;

public class IncludeCommonOrderButtonBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout innerLayout;
    private final android.widget.TextView textView;
    // variables
    private com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    // runtime flags
    private long dirtyFlags = -1L;

    public IncludeCommonOrderButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the table of observed objects to match the local ids that onFieldChange
        // dispatches on: 0 for the text field and 1 for the view model.
        super(bindingComponent, root, 2);
        // Collects the three tagged views of the layout into bindings, indexed 0 to 2 as cast
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and the click callback are assigned before the first pass of
        // executeBindings; it replaces the initial -1 flags with the full-rebind bit.
        invalidateAll();
    }

    public static IncludeCommonOrderButtonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout string is accepted; a null or different tag
        // throws, with the tag in the message, before any binding is built.
        if (!"layout/include_common_order_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommonOrderButtonBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough: every mask tested in
                // executeBindings (0x7, 0x6, 0x4) includes it, so pending text or model bits are
                // covered anyway.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, whether it came from a field change, a new
            // model or a full invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 2 is handled, and the value is cast to the model type (a wrong type
            // throws ClassCastException); any other id returns false and changes nothing.
            switch (variableId) {
                case 2 :
                    setViewModel((com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel viewModel) {
        // Observes the new model under local id 1, so its notifications arrive in onFieldChange as
        // case 1; a later call with another model replaces that registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the text field and the primary flag and reapply
            // all three view properties.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model's text field and 1
        // for the model itself; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(android.databinding.ObservableField<String> TextField, int fieldId) {
        // An ObservableField reports value changes with field id 0; only that id sets bit 0x1, and
        // returning true tells the caller a rebind is needed.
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) sets bit 0x2; a change reported for any
        // other property id returns false and does not refresh the views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change flagged while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textFieldGet = null;
        com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<String> textField = null;
        boolean viewModelPrimary = false;
        int viewModelPrimaryColorPrimaryA333333 = 0;
        android.graphics.drawable.Drawable innerLayoutAndroidDrawableShapeStrokePrimaryInnerLayoutAndroidDrawableShapeStroke333333 = null;

        // Any of the three bits can mean the text changed, so the text field is reread every time.
        // A text-only change (0x1) enters this block but skips the 0x6 block below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    textField = viewModel.text;
                }
                // Re-observes in slot 0 whichever field the model holds now, so a model that
                // swapped its text field is still tracked; with a null model or field, null is
                // registered.
                updateRegistration(0, textField);


                if (textField != null) {
                    // read TextField.get()
                    textFieldGet = textField.get();
                }
            // Colour and background depend only on the model, so a text-only change (0x1 & 0x6 ==
            // 0) leaves them as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primary
                        viewModelPrimary = viewModel.primary;
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelPrimary) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.primary ? @drawable/shape_stroke_primary : @drawable/shape_stroke_333333
                    innerLayoutAndroidDrawableShapeStrokePrimaryInnerLayoutAndroidDrawableShapeStroke333333 = viewModelPrimary ? getDrawableFromResource(getRoot(), R.drawable.shape_stroke_primary) : getDrawableFromResource(getRoot(), R.drawable.shape_stroke_333333);
                    // read viewModel.primary ? @color/colorPrimary : @color/a333333
                    viewModelPrimaryColorPrimaryA333333 = viewModelPrimary ? DynamicUtil.getColorFromResource(getRoot(), R.color.colorPrimary) : DynamicUtil.getColorFromResource(getRoot(), R.color.a333333);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied only for a new model or a full invalidation; with a null model primary stays
            // false, so shape_stroke_333333 and a333333 are used.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.innerLayout, innerLayoutAndroidDrawableShapeStrokePrimaryInnerLayoutAndroidDrawableShapeStroke333333);
            this.textView.setTextColor(viewModelPrimaryColorPrimaryA333333);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation; it reads the current model at
            // click time, so swapping the model needs no new listener.
            this.textView.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit; a null model or field leaves textFieldGet null, and that null is
            // passed to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textFieldGet);
        }
    }
    /**
     * Called through clickCallback with source id 1, the only id this binding creates, so sourceId
     * is not examined; with no model set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rensavio.android.viewmodel.reuse.CommonOrderButtonViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.handleClick(callbackArg_0);
        }
    }
}
