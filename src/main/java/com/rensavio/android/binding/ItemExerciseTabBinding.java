/*
 * Binds one tab layout to a ToggleTabViewModel item. The title text comes from item.getTitle(),
 * the bottom divider's visibility follows the item's getSelected() observable, and the top divider
 * is set only on a full rebind. setItem and change notifications set bits in dirtyFlags.
 * executeBindings snapshots those bits under the lock and updates only the views they cover.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemExerciseTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView titleText;
    private final LinearLayout rootLayout;
    private com.rensavio.android.viewmodel.item.ToggleTabViewModel item;
    /**
     * Bits: 0x1 is slot 0 (the selected observable), 0x2 is slot 1 (the item), and 0x4 is a full
     * rebind. It starts at -1, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long dirtyFlags = -1;

    private final View dividerTop;

    private final View dividerBottom;

    /**
     * Reserves two registration slots and looks up four bound views, clearing each tag after
     * lookup. It ends with invalidateAll, so the first pass sets every view.
     */
    public ItemExerciseTabBinding(final DataBindingComponent bindingComponent, final android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[3];
        this.dividerBottom.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws RuntimeException unless the root carries the expected layout tag; a null tag also
     * fails.
     */
    public static ItemExerciseTabBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_exercise_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExerciseTabBinding(bindingComponent, view);
    }

    /**
     * Id 2 is the only accepted variable and is cast to ToggleTabViewModel. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setItem((com.rensavio.android.viewmodel.item.ToggleTabViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Slot 0 routes to onVisibleChanged (bit 0x1) and slot 1 to onItemChanged (bit 0x2). In each
     * handler only fieldId 0 marks the bit and returns true.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onItemChanged((com.rensavio.android.viewmodel.item.ToggleTabViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onVisibleChanged(final ObservableBoolean visible, final int fieldId) {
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

    private boolean onItemChanged(final com.rensavio.android.viewmodel.item.ToggleTabViewModel item, final int fieldId) {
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

    /**
     * Registers the item in slot 1, or clears the slot for null, then marks 0x2 and schedules a
     * pass. Bit 0x2 is in both masks, so title and selection are both re-read.
     */
    public void setItem(com.rensavio.android.viewmodel.item.ToggleTabViewModel item) {
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.rensavio.android.viewmodel.item.ToggleTabViewModel item = this.item;
        String titleTextJavaLangString = null;
        int dividerBottomInt4dividerBottomInt0OneDividerBottomInt4Divider = 0;
        ObservableBoolean visible = null;
        boolean visibleBool = false;

        // Any of the three bits re-reads the selection. It also re-registers slot 0 to the item's
        // current getSelected() observable, or clears the slot when the item or observable is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                visible = item.getSelected();
            }
            updateRegistration(0, visible);

            if (visible != null) {
                visibleBool = visible.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (visibleBool) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Selected gives 0; anything else, including a null item, gives 4. For example,
            // setting selection to true marks 0x1, and the next pass passes 0 to dividerBottom.
            dividerBottomInt4dividerBottomInt0OneDividerBottomInt4Divider = (visibleBool) ? 0 : 4;
        }
        // Mask 0x6 leaves out 0x1, so a selection change alone neither re-reads nor rewrites the
        // title.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                titleTextJavaLangString = item.getTitle();
            }
        }

        // dividerTop gets the constant 4, and only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BaseBindingAdapter.visibility(this.dividerTop, 4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BaseBindingAdapter.visibility(this.dividerBottom, dividerBottomInt4dividerBottomInt0OneDividerBottomInt4Divider);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangString);
        }
    }

    /**
     * Replaces the pending bits with 0x4, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
