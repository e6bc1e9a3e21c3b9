/*
 * Binds a ten-view coupon item layout to a CouponsViewModel: title, validity date, description, a
 * prefixed value, an action label chosen by the received state, a selected-state image, an icon
 * whose visibility follows disabled, and two click listeners. setViewModel and onFieldChange only
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings then takes and
 * clears the bits, reads only the affected fields, re-registers listeners on the observables it
 * read and updates only the views those bits feed. Bit 9 stands for a full refresh and bit 5 for a
 * replaced or wholly changed view model, and every mask includes both, so either one rebinds every
 * view. Plain getters such as isTypeOne are read only on those two bits.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.view.selectedbinding.SelectedBindingAdapters;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemCouponsCommonBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: there are no included layouts and no views tracked by id alone, so all ten
     * views come from binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    private final android.widget.TextView amountText;
    private final android.widget.TextView actionText;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView priceText;
    private final android.widget.LinearLayout actionLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.FrameLayout couponFrame;
    private final android.widget.ImageView statusImage;
    private final android.widget.ImageView iconImage;
    // variables
    private com.rensavio.android.viewmodel.item.CouponsViewModel viewModel;

    public ItemCouponsCommonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine observable slots, 0 to 8, one for each case in onFieldChange.
        super(bindingComponent, root, 9);
        // Ten views indexed by binding tag: 0 is the root FrameLayout, and 1 to 9 are the children
        // assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.amountText = (android.widget.TextView) bindings[6];
        this.amountText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.couponFrame = (android.widget.FrameLayout) bindings[0];
        this.couponFrame.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[8];
        this.statusImage.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[9];
        this.iconImage.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Requests a full first pass. With no view model, every text is null, both booleans are
        // false, and the amount text is the prefix followed by the text null.
        invalidateAll();
    }

    public static ItemCouponsCommonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker is accepted; any other tag, or none, throws.
        if (!"layout/item_coupons_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponsCommonBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 9 alone, replacing any pending bits; bit 9 is in every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 2 exists here, so other ids return false; a value of the wrong type
            // throws ClassCastException at the cast.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.CouponsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.CouponsViewModel ViewModel) {
        // Slot 5 observes the view model itself; passing null drops the listener on the previous
        // one.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 5 lies in every mask, so a new view model refreshes every view, including
            // typeOne, available and the two listeners, which have no bits of their own.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot numbers used in updateRegistration to their handlers; each handler sets
        // the bit whose index equals its slot, for example slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeReceived((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeValidityDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIcon((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.CouponsViewModel) object, fieldId);
            case 6 :
                return onChangeDisabled((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceived(android.databinding.ObservableBoolean Received, int fieldId) {
        // Only property id 0, a whole-object change, marks bit 0; any other id returns false and
        // no rebind is requested.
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
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
    private boolean onChangeValidityDate(android.databinding.ObservableField<java.lang.String> ValidityDate, int fieldId) {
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
    private boolean onChangeSelected(android.databinding.ObservableBoolean Selected, int fieldId) {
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
    private boolean onChangeIcon(android.databinding.ObservableField<Drawable> Icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.CouponsViewModel ViewModel, int fieldId) {
        // A whole-object change notice on the view model sets bit 5 and so rereads everything,
        // since no single view-model property is handled here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDisabled(android.databinding.ObservableBoolean Disabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValue(android.databinding.ObservableField<java.lang.String> Value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescription(android.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock lets changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableBoolean viewModelReceivedGet = null;
        java.lang.String viewModelValidityDate = null;
        java.lang.String viewModelActionText = null;
        boolean viewModelTypeOne = false;
        boolean viewModelAvailable = false;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelToggleListener = null;
        com.rensavio.android.viewmodel.item.CouponsViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelUseClickListener = null;
        boolean viewModelSelected = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelDescription = null;
        int viewModelDisabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelValuePrice = null;

        // 0x3ff covers bits 0 to 9, all the bits any setter or handler can set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x221 is received, view model or full refresh, the inputs of the action label.
            // Example: received flipping to true sets 0x1, which passes this mask, and no other
            // mask contains bit 0, so only actionText's text changes.
            if ((dirtyFlags & 0x221L) != 0) {
                if(viewModel != null) {
                    // read viewModel.received
                    viewModelReceivedGet = viewModel.getReceived();
                }
                // Listener slot 0 now follows the current received observable, or nothing when
                // viewModel is null.
                updateRegistration(0, viewModelReceivedGet);

                boolean viewModelReceived = false;
                // With no observable, received counts as false, so the label becomes the
                // coupon_get_now string, resolved from the root view's resources.
                if(viewModelReceivedGet != null) {
                    // read viewModel.received.get()
                    viewModelReceived = viewModelReceivedGet.get();
                }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelReceived) {
                            // Marks in the local copy which branch was taken, bit 11 for true and
                            // bit 10 for false; mDirtyFlags itself is not touched.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.received.get() ? @string/coupon_received : @string/coupon_get_now
                viewModelActionText = ((viewModelReceived) ? (getRoot().getResources().getString(R.string.coupon_received)) : (getRoot().getResources().getString(R.string.coupon_get_now)));
            }
            // 0x220 is only view model or full refresh: typeOne, available and both listeners are
            // plain values with no observable, so a change to them shows only after setViewModel,
            // invalidateAll or a whole-object notifyChange on the view model.
            if ((dirtyFlags & 0x220L) != 0) {
                if(viewModel != null) {
                    // With viewModel null these stay false and null, so both click listeners are
                    // cleared, and false is passed for the content selection and for actionText's
                    // visibility.
                    viewModelTypeOne = viewModel.isTypeOne();
                    viewModelAvailable = viewModel.isAvailable();
                    // read viewModel.toggleListener
                    viewModelToggleListener = viewModel.getToggleListener();
                    // read viewModel.useClickListener
                    viewModelUseClickListener = viewModel.getUseClickListener();
                }
            }
            // 0x222 adds bit 1, the title observable, to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x222L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitleGet = null;
                if(viewModel != null) {
                    // read viewModel.title
                    viewModelTitleGet = viewModel.getTitle();
                }
                // Slot 1 now follows the current title observable; with no view model it is
                // released.
                updateRegistration(1, viewModelTitleGet);

                if(viewModelTitleGet != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitleGet.get();
                }
            }
            // 0x224 adds bit 2, the validity date, which ends up in subtitleText.
            if ((dirtyFlags & 0x224L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelValidityDateGet = null;
                if(viewModel != null) {
                    // read viewModel.validityDate
                    viewModelValidityDateGet = viewModel.getValidityDate();
                }
                updateRegistration(2, viewModelValidityDateGet);

                if(viewModelValidityDateGet != null) {
                    // read viewModel.validityDate.get()
                    viewModelValidityDate = viewModelValidityDateGet.get();
                }
            }
            // 0x228 adds bit 3, the selected flag, which drives statusImage.
            if ((dirtyFlags & 0x228L) != 0) {
                android.databinding.ObservableBoolean viewModelSelectedGet = null;
                if(viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedGet = viewModel.getSelected();
                }
                updateRegistration(3, viewModelSelectedGet);

                if(viewModelSelectedGet != null) {
                    // read viewModel.selected.get()
                    viewModelSelected = viewModelSelectedGet.get();
                }
            }
            // 0x230 adds bit 4, the icon drawable.
            if ((dirtyFlags & 0x230L) != 0) {
                android.databinding.ObservableField<Drawable> viewModelIconGet = null;
                if(viewModel != null) {
                    // read viewModel.icon
                    viewModelIconGet = viewModel.getIcon();
                }
                updateRegistration(4, viewModelIconGet);

                if(viewModelIconGet != null) {
                    // read viewModel.icon.get()
                    viewModelIcon = viewModelIconGet.get();
                }
            }
            // 0x260 adds bit 6, the disabled flag, which sets the icon's visibility.
            if ((dirtyFlags & 0x260L) != 0) {
                android.databinding.ObservableBoolean viewModelDisabledGet = null;
                if(viewModel != null) {
                    // read viewModel.disabled
                    viewModelDisabledGet = viewModel.getDisabled();
                }
                updateRegistration(6, viewModelDisabledGet);

                // A missing observable counts as not disabled, which maps to GONE; disabled true
                // maps to VISIBLE.
                boolean viewModelDisabled = false;
                if(viewModelDisabledGet != null) {
                    // read viewModel.disabled.get()
                    viewModelDisabled = viewModelDisabledGet.get();
                }
                if((dirtyFlags & 0x260L) != 0) {
                    if(viewModelDisabled) {
                            // Local-only branch markers, bit 13 for disabled and bit 12 otherwise.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.disabled.get() ? View.VISIBLE : View.GONE
                viewModelDisabledViewVISIBLEViewGONE = ((viewModelDisabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a0 adds bit 7, the value observable.
            if ((dirtyFlags & 0x2a0L) != 0) {
                // Example: a value holding 50 gives the fixed prefix character followed by 50; a
                // null observable or null content gives the prefix followed by the text null,
                // since Java string concatenation turns null into that text.
                android.databinding.ObservableField<java.lang.String> viewModelValue = null;
                if(viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Only the observable is registered in slot 7; its content is read inline when the
                // amount string is built.
                updateRegistration(7, viewModelValue);

                // read ("\uffe5") + viewModel.value.get()
                viewModelValuePrice = "\uffe5" + ((viewModelValue != null) ? viewModelValue.get() : null);
            }
            // 0x320 adds bit 8, the description, which is shown in priceText.
            if ((dirtyFlags & 0x320L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDescriptionGet = null;
                if(viewModel != null) {
                    // read viewModel.description
                    viewModelDescriptionGet = viewModel.getDescription();
                }
                updateRegistration(8, viewModelDescriptionGet);

                if(viewModelDescriptionGet != null) {
                    // read viewModel.description.get()
                    viewModelDescription = viewModelDescriptionGet.get();
                }
            }
        }
        // Both listeners and the two plain booleans are applied together, and only under bits 5
        // and 9.
        if ((dirtyFlags & 0x220L) != 0) {
            this.couponFrame.setOnClickListener(viewModelToggleListener);
            // available goes to the content layout's selected state, while statusImage gets the
            // observable selected flag further down.
            SelectedBindingAdapters.setViewSelected(this.contentLayout, viewModelAvailable);
            this.actionLayout.setOnClickListener(viewModelUseClickListener);
            // typeOne is passed to BaseBindingAdapter.visible for actionText; the label's text is
            // set separately under 0x221.
            BaseBindingAdapter.visible(this.actionText, viewModelTypeOne);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // priceText shows the description, subtitleText the validity date and amountText the
            // prefixed value.
            TextViewBindingAdapter.setText(this.priceText, viewModelDescription);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelValidityDate);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelValuePrice);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelActionText);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            SelectedBindingAdapters.setViewSelected(this.statusImage, viewModelSelected);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // The icon drawable is set under bit 4 and its visibility under bit 6 separately, so
            // either can change without redoing the other.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIcon);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            BaseBindingAdapter.visibility(this.iconImage, viewModelDisabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.received
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.validityDate
        flag 3 (0x8L): viewModel.selected
        flag 4 (0x10L): viewModel.icon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.disabled
        flag 7 (0x80L): viewModel.value
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.received.get() ? @string/coupon_received : @string/coupon_get_now
        flag 11 (0x800L): viewModel.received.get() ? @string/coupon_received : @string/coupon_get_now
        flag 12 (0x1000L): viewModel.disabled.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.disabled.get() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
