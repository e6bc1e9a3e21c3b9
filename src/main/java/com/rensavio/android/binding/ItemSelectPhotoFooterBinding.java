/*
 * Binds a photo-selection footer to a SelectPhotoFooterViewModel. hasSelection picks
 * confirmButton's text color and whether it is clickable, and count fills countText through the
 * confirm_count string. Taps call onPreview or onConfirm. Slots 0, 1 and 2 watch hasSelection,
 * count and the view model. onFieldChange turns their changes into dirty bits 0x1, 0x2 and 0x4,
 * and 0x8 is the full-refresh bit. executeBindings snapshots and clears those bits, then updates
 * only the views whose masks match.
 */
package com.rensavio.android.binding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel;

public class ItemSelectPhotoFooterBinding extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    
    // views
    private final android.widget.RelativeLayout container;
    private final android.widget.TextView confirmButton;
    private final android.widget.TextView countText;
    // variables
    private SelectPhotoFooterViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ItemSelectPhotoFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three observer slots (0 hasSelection, 1 count, 2 view model) and three tagged
        // views: 0 the container, 1 confirmButton, 2 countText.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[1];
        this.confirmButton.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xf, 0xd and 0xe masks as well as the 0x8 check, so a full
                // refresh updates every view and attaches the countText listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(SelectPhotoFooterViewModel viewModel) {
        // Slot 2 follows the new view model. Bit 0x4 is in both the 0xd and 0xe masks, so the
        // color, clickability and count text are all recomputed.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSelectedFlag((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeCountField((android.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModel((com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(android.databinding.ObservableBoolean SelectedFlag, int fieldId) {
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
    private boolean onChangeCountField(android.databinding.ObservableInt CountField, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes during the pass are kept for
        // the next one. Example: hasSelection turning true gives 0x1. That passes 0xd but not 0xe
        // or 0x8, so only the button's color and clickability change, while the count text and the
        // countText listener stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelHasSelection = null;
        int confirmButtonAndroidColorColorAccentConfirmButtonAndroidColorColorPrimary = 0;
        boolean viewModelHasSelectionGet = false;
        int viewModelCountGet = 0;
        java.lang.String stringConfirmCount = null;
        android.databinding.ObservableInt viewModelCount = null;
        com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers hasSelection, the view model and the full-refresh bit. With no view
            // model or field, hasSelection reads false, so the button takes colorPrimary and
            // becomes unclickable.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelection
                        viewModelHasSelection = viewModel.hasSelection;
                    }
                    // Re-registering on every pass keeps slot 0 on the hasSelection object of the
                    // current view model.
                    updateRegistration(0, viewModelHasSelection);


                    if (viewModelHasSelection != null) {
                        // read viewModel.hasSelection.get()
                        viewModelHasSelectionGet = viewModelHasSelection.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasSelectionGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModelHasSelection ? @color/colorAccent : @color/colorPrimary
                    confirmButtonAndroidColorColorAccentConfirmButtonAndroidColorColorPrimary = ((viewModelHasSelectionGet) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.colorAccent)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.colorPrimary)));
            }
            // Mask 0xe covers count, the view model and the full-refresh bit. A missing view model
            // or count field formats the string with 0. Example: a count of 3 calls
            // getString(R.string.confirm_count, 3).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }


                    // read @string/confirm_count
                    stringConfirmCount = getRoot().getResources().getString(R.string.confirm_count, viewModelCountGet);
            }


            if((dirtyFlags & 0xdL) != 0) {

                this.confirmButton.setTextColor(confirmButtonAndroidColorColorAccentConfirmButtonAndroidColorColorPrimary);
                // setOnClick attaches the preview callback and then sets clickable to
                // hasSelection, so the button ignores taps while nothing is selected.
                ViewBindingAdapter.setOnClick(this.confirmButton, clickListener2, viewModelHasSelectionGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringConfirmCount);
            }
        }
        // The countText listener is attached once, on the full-refresh bit. It reads
        // this.viewModel at tap time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.countText.setOnClickListener(clickListener1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Source 2 comes from countText and calls onConfirm, and source 1 comes from
            // confirmButton and calls onPreview. Either tap does nothing while no view model is
            // set.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirm();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rensavio.android.viewmodel.photo.SelectPhotoFooterViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPreview();
                }
                break;
            }
        }
    }
    public static ItemSelectPhotoFooterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_select_photo_footer, otherwise a RuntimeException
        // is thrown.
        if (!"layout/item_select_photo_footer_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectPhotoFooterBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel.hasSelection
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasSelection is false
        flag 5 (0x20L): viewModel.hasSelection is true
    flag mapping end*/
}
