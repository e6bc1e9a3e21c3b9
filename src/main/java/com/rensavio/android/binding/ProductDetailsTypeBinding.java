/*
 * Renders one selectable price option. A frame takes its width and selected state from the model,
 * an inner layout receives clicks, and three text views show the name, the price and the original
 * price. setViewModel and five observable fields each own a bit in dirtyFlags, which onFieldChange
 * sets when a registered observable reports a change. executeBindings snapshots and clears the
 * bits, recomputes each value whose own bit, model bit or invalidate-all bit is set, refreshes the
 * listener registrations and applies only the affected view updates. The click listener has no
 * observable of its own, so it is rebuilt only when the model is replaced or everything is
 * invalidated.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.PriceItemViewModel;

public class ProductDetailsTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout containerFrame;
    private final LinearLayout innerLayout;
    private final TextView textFirst;
    private final TextView textSecond;
    public final TextView textLabel;
    // variables
    private PriceItemViewModel viewModel;

    public ProductDetailsTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Six observer slots, local ids 0 to 5: originalPriceText, width, selected, nameText,
        // priceText and the model itself.
        super(bindingComponent, root, 6);
        // The six slots hold the root, the frame, the inner layout and three text views. Each
        // view's tag is cleared once it is captured, leaving the tag free.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerFrame = (FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.innerLayout = (LinearLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.textFirst = (TextView) bindings[3];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindings[4];
        this.textSecond.setTag(null);
        this.textLabel = (TextView) bindings[5];
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductDetailsTypeBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_details_type_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ProductDetailsTypeBinding(bindingComponent, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is invalidate-all. Bits 0x1 to 0x20 follow the six observer slots in order.
            dirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((PriceItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PriceItemViewModel viewModel) {
        // Slot 5 listens to the model itself. Passing null removes the listener, and the next
        // rebind sets the width to 0, the selection to false, and the listener and texts to null.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot. Field id 0 means all properties
        // changed, and it is the only notice that dirties a bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelWidth((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModel((PriceItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWidth(ObservableInt viewModelWidth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> viewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(PriceItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelWidthGet = 0;
        android.view.View.OnClickListener viewModelCreateClickListener = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableInt viewModelWidth = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        android.databinding.ObservableBoolean viewModelVisible1 = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.item.PriceItemViewModel viewModel = this.viewModel;
        // 0x7f covers every bit the class uses. When none is set, the fetch phase is skipped, and
        // every apply test below also fails because each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: invalidate-all, model swap or an originalPriceText
            // change. The local named viewModelTitle holds originalPriceText, which ends up in
            // textLabel.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPriceText
                        viewModelTitle = viewModel.getOriginalPriceText();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.originalPriceText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x62 adds the width bit. viewModelWidthGet stays 0 when the model or its width
            // observable is null.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                }
                updateRegistration(1, viewModelWidth);


                if (viewModelWidth != null) {
                    // read viewModel.width.get()
                    viewModelWidthGet = viewModelWidth.get();
                }
            }
            // 0x64 adds the selected bit. The local named viewModelVisible1 holds the model's
            // selected observable, and its value defaults to false.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelVisible1 = viewModel.getSelected();
                }
                updateRegistration(2, viewModelVisible1);


                if (viewModelVisible1 != null) {
                    // read viewModel.selected.get()
                    viewModelVisibleGet = viewModelVisible1.get();
                }
            }
            // 0x68 adds the nameText bit. This value is written to textFirst even though the local
            // is named viewModelPrice.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelPrice = viewModel.getNameText();
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.nameText.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // 0x60 contains no field bit, so a new listener is created only when the model changes
            // or everything is invalidated, never on a field update.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::createClickListener
                    viewModelCreateClickListener = viewModel.createClickListener();
                }
            }
            // 0x70 adds the priceText bit; the value goes to textSecond. For example, a priceText
            // change sets only 0x10: 0x10 & 0x70 is nonzero while every other field mask gives
            // zero, so only textSecond is rewritten.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelSubtitle = viewModel.getPriceText();
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.priceText.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // Width and selection both target containerFrame and are applied in that order when both
        // are dirty.
        if ((dirtyFlags & 0x62L) != 0) {

            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.setWidth(this.containerFrame, viewModelWidthGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.containerFrame, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null model gives a null listener, which removes click handling from the inner
            // layout.
            this.innerLayout.setOnClickListener(viewModelCreateClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.originalPriceText
        flag 1 (0x2L): viewModel.width
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.nameText
        flag 4 (0x10L): viewModel.priceText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
