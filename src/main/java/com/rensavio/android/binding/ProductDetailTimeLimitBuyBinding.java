/*
 * Shows a timed offer as two lines of text: the time text and the remaining text, both read from
 * an item view model. setViewModel registers the model and marks it dirty. Listeners on the model
 * and on its two observable strings set separate bits in dirtyFlags through onFieldChange.
 * executeBindings takes and clears those bits under the lock, re-reads only the observables whose
 * own bit or model bit is set, re-registers listeners on the current observables, and writes the
 * matching TextView.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.TimeLimitBuyViewModel;

public class ProductDetailTimeLimitBuyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView textFirst;
    private final TextView textSecond;
    // variables
    private TimeLimitBuyViewModel viewModel;

    public ProductDetailTimeLimitBuyBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves three observer slots, matching the local field ids 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst = (TextView) bindings[1];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindings[2];
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductDetailTimeLimitBuyBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_time_limit_buy_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ProductDetailTimeLimitBuyBinding(bindingComponent, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it, so after
            // this call both texts are refreshed.
            dirtyFlags = 0x8L;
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
                setViewModel((TimeLimitBuyViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TimeLimitBuyViewModel viewModel) {
        // Moves the slot-1 listener from the previous model to this one. With null the slot is
        // cleared, and the next rebind writes null text into both views.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property id 2 changed; this is the same id that
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is the time text observable, 1
        // the model itself and 2 the remaining text observable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((TimeLimitBuyViewModel) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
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

    private boolean onChangeViewModel(TimeLimitBuyViewModel viewModel, int fieldId) {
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

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives while views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.rensavio.android.viewmodel.item.TimeLimitBuyViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines the time text bit 0x1, the model bit 0x2 and the invalidate-all bit
            // 0x8. Swapping the model can replace the observable, so the field is fetched again.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTitle = viewModel.getTimeText();
                    }
                    // Registering on every pass moves the listener onto whichever observable the
                    // model now returns. When there is none, the listener is removed.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.timeText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a remaining-text change leaves dirtyFlags at
            // 0x4, which fails the 0xb test and passes this one, so only the second view is
            // touched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingText
                        viewModelSubtitle = viewModel.getRemainingText();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.remainingText.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.remainingText
        flag 3 (0x8L): null
    flag mapping end*/
}
