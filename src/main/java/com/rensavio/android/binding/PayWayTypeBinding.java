/*
 * Binds one PayWayViewModel to a row made of a check box, an icon, a text label and a clickable
 * container. setItem or setVariable stores the model, registers for its changes and marks it
 * dirty. Change callbacks from the model, its selected flag and its label each set their own bit
 * in dirtyFlags. executeBindings then reads the model and pushes onto the views only the values
 * whose bits are set. The dirty bits are touched by change callbacks and by the binding pass, so
 * each read and write of them happens under the instance lock.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

public class PayWayTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    public final CheckBox checkBox;
    private final LinearLayout container;
    private final ImageView imageView;
    private final TextView textView;
    private PayWayViewModel item;
    /**
     * Bit 1 is the selected flag, bit 2 the model, bit 4 the label and bit 8 a full refresh;
     * starting at -1 sets every bit until invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;

    public PayWayTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observables this binding can listen to, matching local ids 0 for
        // the selected flag, 1 for the model and 2 for the label.
        super(bindingComponent, root, 3);
        // Four views are collected with the root at index 0, so the casts below rely on the
        // layout's order; each view's tag is cleared once it has been found.
        Object[] binds = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        checkBox = (CheckBox) binds[1];
        checkBox.setTag(null);
        container = (LinearLayout) binds[0];
        container.setTag(null);
        imageView = (ImageView) binds[2];
        imageView.setTag(null);
        textView = (TextView) binds[3];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PayWayTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, raises a
        // RuntimeException.
        if (!"layout/item_pay_way_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayWayTypeBinding(bindingComponent, view);
    }

    /**
     * Only field id 0 sets the selected-flag bit and reports the change as handled; any other id
     * returns false and leaves the views alone.
     */
    private boolean onCheckedChange(ObservableBoolean checked, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onTextChange(ObservableField<String> label, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onItemChange(PayWayViewModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Registers the new model under local id 1, which replaces any earlier model's listener, then
     * marks bit 2 and asks for a rebind; a null model leads the next pass to clear the icon, the
     * listener and the text and to uncheck the box.
     */
    public void setItem(PayWayViewModel item) {
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable iconGetIcon = null;
        ObservableBoolean checkedGetSelected = null;
        PayWayViewModel item = this.item;
        View.OnClickListener itemGetClickListener = null;
        boolean checkedGet = false;
        String labelGet = null;
        ObservableField<String> labelGetLabel = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is the model bit plus the full-refresh bit, so the icon and the click listener
            // are read only when the model itself is replaced or everything is refreshed.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    iconGetIcon = item.getIcon();
                    itemGetClickListener = item.getClickListener();
                }
            }
            // 0xb adds the selected bit: toggling the selected flag alone (bit 1) recomputes the
            // check state, while a label change (bit 4) gives 4 & 0xb = 0 and skips it.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    checkedGetSelected = item.getSelected();
                }
                // Re-registering here moves the listener to the current model's selected flag, or
                // drops it when that flag or the model is null, in which case the box is shown
                // unchecked.
                updateRegistration(0, checkedGetSelected);
                if (checkedGetSelected != null) {
                    checkedGet = checkedGetSelected.get();
                }
            }
            // 0xe covers the model, the label and a full refresh, so the label text is re-read for
            // any of those but not for a selection change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    labelGetLabel = item.getLabel();
                }
                updateRegistration(2, labelGetLabel);
                if (labelGetLabel != null) {
                    labelGet = labelGetLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The check box and the container share the model's click listener, so a tap on either
            // runs the same handler.
            this.checkBox.setOnClickListener(itemGetClickListener);
            this.container.setOnClickListener(itemGetClickListener);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconGetIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, labelGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly bit 8 rather than OR-ing replaces the partial bits; 8 lies inside
            // every mask used by executeBindings, so the next pass refreshes every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is known; its value must be a PayWayViewModel or the cast throws, and
        // any other id returns false.
        switch (variableId) {
            case 2:
                setItem((PayWayViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under in setItem and executeBindings:
        // 0 the selected flag, 1 the model, 2 the label.
        switch (localFieldId) {
            case 0:
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 1:
                return onItemChange((PayWayViewModel) object, fieldId);
            case 2:
                return onTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
