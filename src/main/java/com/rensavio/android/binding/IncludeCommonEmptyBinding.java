/*
 * Binds a CommonEmptyViewModel to an empty-state layout made of a frame, a linear layout, an icon
 * image, a title text and an action text. setViewModel stores the model and marks it dirty;
 * executeBindings then reads only the model fields whose dirty bits are set, registers a listener
 * on each field it read, and writes the values into the views. When a registered field changes,
 * onFieldChange routes it by local id to an onChange method that sets that field's bit, so the
 * next pass refreshes only the views fed by it.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class IncludeCommonEmptyBinding extends ViewDataBinding {
    /**
     * Both are null because no included layouts and no separately id-mapped views are passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView actionView;
    private CommonEmptyViewModel viewModel;
    /**
     * One bit per dependency: 0x1 title text, 0x2 icon drawable, 0x4 margin value, 0x8 view model,
     * 0x10 action text, 0x20 action icon, 0x40 rebind everything. Starting at -1 sets every bit,
     * so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public IncludeCommonEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable local ids, 0 to 5, used by updateRegistration and
        // onFieldChange; the 5 below is the number of views mapped into bindings.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[4];
        this.actionView.setTag(null);
        setRootTag(root);
        // Sets only the 0x40 bit and schedules a pass, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * Only field id 0 sets the title-text bit and returns true; any other id marks nothing and
     * returns false, and the five methods below follow the same pattern with their own bits.
     */
    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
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

    private boolean onChangeViewModel(CommonEmptyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIconDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> IconDrawable, int fieldId) {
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

    private boolean onChangeMarginValue(android.databinding.ObservableField<java.lang.Integer> MarginValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionText(android.databinding.ObservableField<java.lang.String> ActionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ActionIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the model under local id 3 so its own changes reach onChangeViewModel, then sets
     * 0x8, which is in every mask of executeBindings and so refreshes all six outputs; 2 is the
     * same variable id that setVariable accepts.
     */
    public void setViewModel(CommonEmptyViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass, instead of being wiped when the pass ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitleText = null;
        java.lang.String titleTextGet = null;
        com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel viewModel = this.viewModel;
        java.lang.String actionTextGet = null;
        android.graphics.drawable.Drawable iconDrawableGet = null;
        android.graphics.drawable.Drawable actionIconGet = null;
        android.view.View.OnClickListener BtnClickListener = null;
        boolean viewModelBtnClickListenerToBoolean = false;
        java.lang.Integer marginValueGet = null;

        // 0x7f covers all seven bits. Each mask below is 0x40 | 0x8 plus one field bit, e.g. 0x49
        // = 0x40 + 0x8 + 0x1 for the title, so a field is reread when it changed, when the model
        // was replaced, or on a full invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getText();
                    }
                    // Registering the field just read under id 0 keeps onChangeTitleText listening
                    // to the current model's field; with a null model this is called with null.
                    updateRegistration(0, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        titleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    RxProperty<String> viewModelActionText = null;
                    ObservableField<String> actionTextField = null;

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getRefreshText();
                    }
                    if (viewModelActionText != null) {
                        // The action text and the margin come wrapped in RxProperty; the
                        // ObservableField returned by getGet is what gets registered, so changes
                        // are watched on that inner field.
                        actionTextField = viewModelActionText.getGet();
                    }
                    updateRegistration(4, actionTextField);
                    if (actionTextField != null) {
                        actionTextGet = actionTextField.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    ObservableField<Drawable> viewModelIconDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.getIcon();
                    }
                    updateRegistration(1, viewModelIconDrawable);
                    if (viewModelIconDrawable != null) {
                        iconDrawableGet = viewModelIconDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x48L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnClickListener
                        BtnClickListener = viewModel.getClickListener();
                    }


                    // read (viewModel.btnClickListener) != null
                    viewModelBtnClickListenerToBoolean = (BtnClickListener) != (null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<Drawable> viewModelActionIcon = null;

                    if (viewModel != null) {
                        // read viewModel.actionIcon
                        viewModelActionIcon = viewModel.getPlaceholderIcon();
                    }
                    updateRegistration(5, viewModelActionIcon);
                    if (viewModelActionIcon != null) {
                        actionIconGet = viewModelActionIcon.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    RxProperty<Integer> viewModelMarginValue = null;
                    ObservableField<Integer> marginValueField = null;

                    if (viewModel != null) {
                        // read viewModel.marginValue
                        viewModelMarginValue = viewModel.getTopOffset();
                    }
                    if (viewModelMarginValue != null) {
                        marginValueField = viewModelMarginValue.getGet();
                    }
                    updateRegistration(2, marginValueField);
                    if (marginValueField != null) {
                        marginValueGet = marginValueField.get();
                    }
            }
        }
        // Views are written only after all reads finish, each under the same mask as its read, so
        // a skipped read never overwrites a view with a null.
        if ((dirtyFlags & 0x4cL) != 0) {

            BaseBindingAdapter.setMarginViewGroup(this.linearLayout, 0, marginValueGet, 0, 0);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, iconDrawableGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTextGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.actionView.setOnClickListener(BtnClickListener);
            BaseBindingAdapter.visible(this.actionView, viewModelBtnClickListenerToBoolean);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, actionTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The action icon is applied as the title view's left drawable, not to the action
            // view.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleView, (android.graphics.drawable.Drawable) actionIconGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing; 0x40 is in every mask, so other bits add nothing once
                // it is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the all-bits -1 state before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 title, 1 icon, 2 margin, 3 model, 4
        // action text, 5 action icon; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIconDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeMarginValue((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((CommonEmptyViewModel) object, fieldId);
            case 4 :
                return onChangeActionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActionIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 sets the model; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((CommonEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static IncludeCommonEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string and is formatted as follows: "layout/include_common_empty_0"
        if (!"layout/include_common_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommonEmptyBinding(bindingComponent, view);
    }
}
