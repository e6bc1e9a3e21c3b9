/*
 * Binds a user-info row, made of a label, an input field and two dividers, to a
 * UserInfoViewModel2, and sends edits back through an EditTextInverseListener. Three slots are
 * observed: 0 for the value property's field, 1 for the focusable field read from the enabled
 * property, and 2 for the item itself. Their change callbacks set dirty bits 0x1, 0x2 and 0x4, and
 * invalidateAll sets 0x8. executeBindings tests masks over these bits so that only views whose
 * inputs changed are refreshed.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.EditUserInfoViewModel;
import com.rensavio.android.viewmodel.item.UserInfoViewModel2;
import com.rensavio.android.widget.NoEnterEditText;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ImproveUserInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout llContainer;
    private final TextView tvLabel;
    /**
     * Package-visible; EditTextInverseListener reads the typed text from it.
     */
    final NoEnterEditText etInput;
    private final View divider1;
    private final View divider2;
    // variables
    UserInfoViewModel2 item;

    public ImproveUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves three observed slots, matching the ids routed in onFieldChange; mapBindings
        // gathers the five tagged views.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.etInput = (NoEnterEditText) bindings[2];
        this.etInput.setTag(null);
        this.divider1 = (View) bindings[3];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[4];
        this.divider2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ImproveUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_improve_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImproveUserInfoBinding(bindingComponent, view);
    }

    /**
     * A slot 0 change means the value text changed, so bit 0x1 reruns only the block that sets the
     * input's text and selection.
     */
    private boolean onChangeItemValue(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is part of all three masks in executeBindings, so any change reported by the item
     * itself refreshes every view.
     */
    private boolean onChangeItem(UserInfoViewModel2 item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * A slot 1 change means the focusable flag changed, so bit 0x2 reruns only the focusability
     * block.
     */
    private boolean onChangeItemFocusable(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Points slot 2 at the new model and sets bit 0x4, so replacing the item rereads its
     * properties and rebinds every view.
     */
    public void setItem(UserInfoViewModel2 item) {
        updateRegistration(2, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged itemTextWatcher = null;
        java.lang.String itemValuePropertyGetValue = null;
        boolean itemEditable = false;
        android.databinding.ObservableField<java.lang.Boolean> itemFocusableGet = null;
        java.lang.String itemText = null;
        int itemInputType = 0;
        com.rensavio.android.viewmodel.item.UserInfoViewModel2 item = this.item;
        int itemImeOptions = 0;
        android.databinding.ObservableField<java.lang.String> itemValuePropertyGet = null;
        RxProperty<java.lang.Boolean> itemFocusableProperty = null;
        RxProperty<java.lang.String> itemValueProperty = null;
        java.lang.Boolean itemFocusableGetDynamic = null;
        java.lang.String itemHint = null;
        boolean itemRequired = false;

        // Mask 0xf covers every bit. For example, if only the value field changes, the flags are
        // 0x1: 0x1 & 0xe is 0, 0x1 & 0xd is 1 and 0x1 & 0xc is 0, so only the input's text and
        // selection are rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.focusableProperty
                    itemFocusableProperty = item.getEnabledProperty();
                }

                if (itemFocusableProperty != null) {
                    // read item.focusableProperty.get
                    itemFocusableGet = itemFocusableProperty.getGet();
                }
                // Slot 1 is registered again on each pass, so it follows whatever field the
                // current item exposes; a null item or property passes null and leaves the slot
                // observing nothing.
                updateRegistration(1, itemFocusableGet);

                if (itemFocusableGet != null) {
                    // read item.focusableProperty.get.get
                    itemFocusableGetDynamic = itemFocusableGet.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.valueProperty
                    itemValueProperty = item.getValueProperty();
                }

                if (itemValueProperty != null) {
                    // read item.valueProperty.get
                    itemValuePropertyGet = itemValueProperty.getGet();
                }
                // Slot 0 is registered the same way with the value field, so writes made by the
                // inverse listener come back as bit 0x1.
                updateRegistration(0, itemValuePropertyGet);

                if (itemValuePropertyGet != null) {
                    // read item.valueProperty.get.get
                    itemValuePropertyGetValue = itemValuePropertyGet.get();
                }
            }
            // These plain getters are not observed, so their views refresh only when the item is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.textWatcher
                    itemTextWatcher = item.getTextWatcher();
                    // read item.editable
                    itemEditable = item.isEditable();
                    // read item.text
                    itemText = item.getText();
                    // read item.imeOptions
                    itemImeOptions = item.getImeOptions();
                    // read item.inputType
                    itemInputType = item.getInputType();
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.required
                    itemRequired = item.isRequired();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, itemText);
            this.etInput.setHint(itemHint);
            // The item's watcher is passed as the after-change callback and etInputTextAttrChanged
            // as the inverse listener, so each edit reaches both the view model's callback and the
            // write-back into the value field.
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, itemTextWatcher, etInputTextAttrChanged);
            BaseBindingAdapter.visible(this.divider1, itemEditable);
            BaseBindingAdapter.visible(this.divider2, itemRequired);
            // The ime options and input type are applied only when getBuildSdkInt reports at least
            // 3.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setImeOptions(itemImeOptions);
                this.etInput.setInputType(itemInputType);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null focusable value counts as false, so the field can take focus only while the
            // property holds true.
            this.etInput.setFocusable(itemFocusableGetDynamic != null && itemFocusableGetDynamic.booleanValue());
            this.etInput.setFocusableInTouchMode(itemFocusableGetDynamic != null && itemFocusableGetDynamic.booleanValue());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etInput, itemValuePropertyGetValue);
            // Called after setText with the same value, so any selection it applies targets the
            // text just set.
            EditUserInfoViewModel.applySelection(this.etInput, itemValuePropertyGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single full-redraw bit 0x8, which is part of every mask, in place of the
            // all-ones start value.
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
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setItem((UserInfoViewModel2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemValue((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemFocusable((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItem((UserInfoViewModel2) object, fieldId);
        }
        return false;
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the flags with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // writes the edited text back into item.valueProperty
    private InverseBindingListener etInputTextAttrChanged = new EditTextInverseListener(this);
}
