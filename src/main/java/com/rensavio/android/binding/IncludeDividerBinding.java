/*
 * Binds a divider layout to a DividerViewModel. The model's background colour, orientation and
 * four insets go to the outer layout and the divider view, and the height comes from an observable
 * field reached through the model's dividerSize property. The model is observed in slot 0 and the
 * height field in slot 1, and each change callback ORs one bit into dirtyFlags. executeBindings
 * takes those bits and reapplies only what they cover. The plain getter values refresh only when
 * the model is replaced or notifies, while the height also follows its own field.
 */
package com.rensavio.android.binding;

import android.view.View;

public class IncludeDividerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.view.View dividerView;
    // variables
    private com.rensavio.android.viewmodel.reuse.DividerViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    public IncludeDividerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the observed-object table for slot 0, the view model, and slot 1, the height
        // field.
        super(bindingComponent, root, 2);
        // Two tagged views are collected: index 0 is the root layout and index 1 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Runs after both views are assigned, so the first pass sees only bit 0x4.
        invalidateAll();
    }

    public static IncludeDividerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws before any binding is built.
        if (!"layout/include_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDividerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings (0x7 and 0x5), so it alone
                // forces every view property to be reapplied.
                dirtyFlags = 0x4L;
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
            // Only variable id 2 is accepted; any other id returns false and leaves the current
            // model in place.
            switch (variableId) {
                case 2 :
                    setViewModel((com.rensavio.android.viewmodel.reuse.DividerViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.reuse.DividerViewModel viewModel) {
        // Observes the model in slot 0 so its whole-object notifications reach onChangeViewModel;
        // bit 0x1 then rereads every getter and the height field.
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
        // Slot 0 is the model and slot 1 the height field registered during executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.rensavio.android.viewmodel.reuse.DividerViewModel) object, fieldId);
            case 1 :
                return onChangeHeight((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.reuse.DividerViewModel ViewModel, int fieldId) {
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
    private boolean onChangeHeight(android.databinding.ObservableField<Integer> Height, int fieldId) {
        // A height field change sets only bit 0x2, which the 0x5 mask excludes, so the next pass
        // runs just setHeight.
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
        // Takes and clears the flags under the lock, so bits raised during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTopInset = 0;
        int viewModelLeftInset = 0;
        android.databinding.ObservableField<Integer> height = null;
        int viewModelRightInset = 0;
        int viewModelOrientation = 0;
        java.lang.Integer heightGet = null;
        int viewModelBackgroundColor = 0;
        com.rensavio.android.viewmodel.reuse.DividerViewModel viewModel = this.viewModel;
        int viewModelBottomInset = 0;
        io.galvafen.library.rx.RxProperty<Integer> viewModelDividerSize = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With flags 0x2 alone this block is skipped (0x2 & 0x5 == 0), and the colours and
            // insets keep their last values.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orientation
                        viewModelOrientation = viewModel.getOrientation();
                        // read viewModel.topInset
                        viewModelTopInset = viewModel.getTopInset();
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                        // read viewModel.leftInset
                        viewModelLeftInset = viewModel.getLeftInset();
                        // read viewModel.bottomInset
                        viewModelBottomInset = viewModel.getBottomInset();
                        // read viewModel.rightInset
                        viewModelRightInset = viewModel.getRightInset();
                    }
            }


                // The height is reread on every pass, because a new model, a full invalidation or
                // a field change can each alter it.
                if (viewModel != null) {
                    // read viewModel.dividerSize
                    viewModelDividerSize = viewModel.getDividerSize();
                }


                if (viewModelDividerSize != null) {
                    // read viewModel.dividerSize.getGet()
                    height = viewModelDividerSize.getGet();
                }
                // Observes in slot 1 the field that dividerSize.getGet() returns now, so if the
                // model later hands out another field, the next pass moves the registration to it.
                updateRegistration(1, height);


                if (height != null) {
                    // read viewModel.dividerSize.getGet().get()
                    heightGet = height.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only for bits 0x1 or 0x4; with a null model every value passed here is 0.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.background(this.rootLayout, viewModelBackgroundColor);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.background(this.dividerView, viewModelOrientation);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.setMargin(this.dividerView, viewModelTopInset, viewModelLeftInset, viewModelBottomInset, viewModelRightInset);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // heightGet is a boxed Integer that stays null when the model, dividerSize or the
            // field is null; it is handed to setHeight without unboxing.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.setHeight(this.dividerView, heightGet);
        }
    }
}
