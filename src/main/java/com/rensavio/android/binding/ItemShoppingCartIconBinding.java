/*
 * Binds a cart icon layout, a FrameLayout root holding one TextView label, to a
 * ShoppingCartIconViewModel. The label's background, text and visibility come from three
 * observables of the view model, each watched in its own listener slot with its own dirty bit,
 * while the root's click goes through one fixed callback that forwards to the view model's
 * onCartClick. Setters and change handlers only set bits in mDirtyFlags; executeBindings takes and
 * clears them under the lock and rewrites only the views whose inputs changed. invalidateAll sets
 * 0x10, which every mask includes, and that bit alone attaches the click listener.
 */
package com.rensavio.android.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel;

/**
 * Implementing this Listener lets the click callback built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class ItemShoppingCartIconBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * Both tables are null: no included layouts and no views picked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout iconContainer;
    public final android.widget.TextView iconLabel;
    // variables
    private com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * cartIcon and iconContainer are both taken from bindings[0], so they are the same root
     * FrameLayout.
     */
    public final android.widget.FrameLayout cartIcon;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShoppingCartIconBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are reserved: 0 background, 1 countText, 2 visible, 3 the view model;
        // mapBindings collects two views.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.iconContainer = (android.widget.FrameLayout) bindings[0];
        this.iconContainer.setTag(null);
        this.iconLabel = (android.widget.TextView) bindings[1];
        this.iconLabel.setTag(null);
        this.cartIcon = (android.widget.FrameLayout) bindings[0];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Invalidation comes after the callback exists, because the first pass attaches mCallback2
        // through bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x10 alone; since 0x19, 0x1a, 0x1c and the listener
                // check all contain it, the next pass does everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel ViewModel) {
        // In this layout the view model sits in slot 3 with bit 0x8, and 0x8 is in all three value
        // masks, so a new view model rereads every value.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The rebind is only scheduled here; executeBindings writes the views later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so that changes arriving during the pass set
        // new bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.databinding.ObservableField viewModelCountText = null;
        java.lang.String viewModelCountTextGetJavaLangObjectJavaLangStringIconLabelAndroidStringNullIconLabelAndroidStringJavaLangString0 = null;
        com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGetJavaLangObjectJavaLangBooleanValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: invalidation, a new view model, or a background change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Registering a null field when the view model or background is missing leaves
                    // slot 0 without an old listener.
                    updateRegistration(0, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: invalidation, a new view model, or a countText change.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateRegistration(1, viewModelCountText);


                    // The value is cast to String and then concatenated with "", so "3" stays "3",
                    // while a null value, missing field or missing view model shows the text
                    // "null".
                    if (viewModelCountText != null) {
                        // read viewModel.countText.get()
                        viewModelCountTextGetJavaLangObjectJavaLangStringIconLabelAndroidStringNullIconLabelAndroidStringJavaLangString0 = (java.lang.String) viewModelCountText.get();
                    }
                    // read ("")+(viewModel.countText.get())
                    viewModelCountTextGetJavaLangObjectJavaLangStringIconLabelAndroidStringNullIconLabelAndroidStringJavaLangString0 = ("")+(viewModelCountTextGetJavaLangObjectJavaLangStringIconLabelAndroidStringNullIconLabelAndroidStringJavaLangString0);
            }
            // 0x1c is 0x10 | 0x8 | 0x4; the flag stays false when the view model or its visible
            // field is missing.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGetJavaLangObjectJavaLangBooleanValue = viewModelVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when bit 0x10 is set; a new view model does not reattach it, because
            // the callback looks up mViewModel at click time.
            this.iconContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background, text and visibility all go to iconLabel; the container gets only the
            // click listener.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconLabel, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconLabel, viewModelCountTextGetJavaLangObjectJavaLangStringIconLabelAndroidStringNullIconLabelAndroidStringJavaLangString0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.iconLabel, viewModelVisibleGetJavaLangObjectJavaLangBooleanValue);
        }
    }

    /**
     * Only field id 0 is handled, setting bit 0x1 and returning true; other ids return false.
     */
    private boolean onIconChanged(ObservableField<Drawable> Icon, int fieldId) {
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
     * Same pattern, for countText and bit 0x2.
     */
    private boolean onTextChanged(ObservableField<String> Text, int fieldId) {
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
    /**
     * Same pattern, for the visible flag and bit 0x4.
     */
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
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
    /**
     * Bit 0x8 is in every value mask, so a notice from the view model with id 0 rereads every
     * value.
     */
    private boolean onViewModelChanged(ShoppingCartIconViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 background, 1 countText, 2 visible, 3 view
        // model.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((ShoppingCartIconViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * sourceId is not checked, since mCallback2 is the only callback; mViewModel is read once into
     * a local so the null check and the call use the same object, and a click with no view model
     * is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCartClick(callbackArg_0);
        }
    }
    /**
     * Any root tag other than this layout's tag string, null included, throws a RuntimeException.
     */
    public static ItemShoppingCartIconBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_shopping_cart_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShoppingCartIconBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.countText
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
