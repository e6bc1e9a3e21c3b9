/*
 * Binds a selectable order row: a menu label, the currently chosen content, and a click listener
 * on the whole row. The text comes from RxProperty values on the view model. menuText and
 * selectedContent each expose an ObservableField through getGet(). Those two fields and the view
 * model are the three observed slots, and their changes set dirty bits 0x1, 0x2 and 0x4; 0x8 marks
 * a full rebind. executeBindings consumes the bits and updates only the views whose mask they hit.
 * bind guards construction with the layout tag check.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderSelectedVModel;

/**
 * Binding
 */
public class ItemSubmitOrderSelectedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private ItemSubmitOrderSelectedVModel viewModel;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView menuText;
    private final android.widget.TextView selectedContent;
    /**
     * Bits: 0x1 menu field value, 0x2 selected-content field value, 0x4 view model, 0x8 full
     * rebind. It holds -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSubmitOrderSelectedBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 for the menu field, 1 for the selected-content field, 2 for the
        // view model. mapBindings likewise finds three views: the root, the menu text and the
        // selected content.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuText = (android.widget.TextView) bindings[1];
        this.menuText.setTag(null);
        this.selectedContent = (android.widget.TextView) bindings[2];
        this.selectedContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in masks 0xc, 0xd and 0xe, so a full invalidate refreshes the click
            // listener and both texts.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 2:
                setViewModel((ItemSubmitOrderSelectedVModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ItemSubmitOrderSelectedVModel viewModel) {
        // Slot 2 follows the new view model; its bit 0x4 is in all three view masks.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots 0 and 1 observe the ObservableFields returned by getGet(), not the
                // RxProperty objects, so only value changes inside those fields arrive here.
                return onChangeMenuText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSelectedContent((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel((ItemSubmitOrderSelectedVModel) object, fieldId);
        }
        return false;
    }

    /**
     * As with the other handlers, only field id 0 sets the bit; other ids return false.
     */
    private boolean onChangeMenuText(ObservableField<String> MenuText, int fieldId) {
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

    private boolean onChangeSelectedContent(ObservableField<String> SelectedContent, int fieldId) {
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

    private boolean onChangeViewModel(ItemSubmitOrderSelectedVModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes during the pass
        // schedule a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnChooseClick = null;
        java.lang.String viewModelMenuTextGet = null;
        com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderSelectedVModel viewModel = this.viewModel;
        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelSelectedContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelMenuTextGetV = null;
        java.lang.String stringViewModelSelectedContentGet = null;
        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelMenuText = null;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedContentGetV = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc = 0x8 | 0x4. The click listener is fetched only on a full rebind or a view-model
            // change, since no observed field feeds it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChooseClick()
                        viewModelOnChooseClick = viewModel.onChooseClick();
                    }
            }
            // 0xd = 0x8 | 0x4 | 0x1. The menu text is re-read on a full rebind, a view-model
            // change, or a change in its own field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuText
                        viewModelMenuText = viewModel.getMenuText();
                    }
                    if (viewModelMenuText != null) {
                        // read viewModel.menuText.get
                        viewModelMenuTextGetV = viewModelMenuText.getGet();
                    }
                // Registering even a null field keeps slot 0 on the field currently returned by
                // getGet() and drops the previous one.
                updateRegistration(0, viewModelMenuTextGetV);


                if (viewModelMenuTextGetV != null) {
                        // read viewModel.menuText.get.get()
                        viewModelMenuTextGet = viewModelMenuTextGetV.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, the same pattern for the selected content.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedContent
                        viewModelSelectedContent = viewModel.getSelectedContent();
                    }
                    if (viewModelSelectedContent != null) {
                        // read viewModel.selectedContent.get
                        viewModelSelectedContentGetV = viewModelSelectedContent.getGet();
                    }
                updateRegistration(1, viewModelSelectedContentGetV);


                if (viewModelSelectedContentGetV != null) {
                        // read viewModel.selectedContent.get.get()
                        stringViewModelSelectedContentGet = viewModelSelectedContentGetV.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, the root row receives a null listener.
            this.rootLayout.setOnClickListener(viewModelOnChooseClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, viewModelMenuTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectedContent, stringViewModelSelectedContentGet);
        }
    }

    public static ItemSubmitOrderSelectedBinding bind(View view,
                                                      DataBindingComponent bindingComponent) {
        // Throws when the root tag is absent or differs from the expected layout tag.
        if (!"layout/item_submit_order_selected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubmitOrderSelectedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): menuText.get()
        flag 1 (0x2L): selectedContent.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
