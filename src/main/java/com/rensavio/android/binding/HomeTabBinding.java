/*
 * Binds a tab item layout, made of an icon button and a title, to a TabViewModel. setItem, or
 * setVariable with id 2, stores the model, observes it and marks it dirty. executeBindings later
 * reads the icon resource and title and pushes them to the views. The two sides share state
 * through mDirtyFlags, where bit 0x1 means the item changed and bit 0x2 means everything must be
 * redrawn.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.TabViewModel;

public class HomeTabBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageButton ibIcon;
    private final LinearLayout container;
    public final TextView tvTitle;
    // variables
    private TabViewModel item;

    /**
     * Passing 1 to the superclass reserves one observed slot, slot 0, which holds the item;
     * mapBindings collects the three tagged views, and their tags are then cleared.
     */
    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.ibIcon = (ImageButton) bindings[1];
        this.ibIcon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag names this layout, so binding a different layout fails at once
     * with a RuntimeException instead of at a cast.
     */
    public static HomeTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTabBinding(bindingComponent, view);
    }

    /**
     * A notification from the observed item with field id 0 sets the item bit and reports the
     * change as handled; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeItem(TabViewModel item, int fieldId) {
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
     * Points observed slot 0 at the new model so its later notifications reach onChangeItem;
     * notifying id 2 matches the id that setVariable accepts.
     */
    public void setItem(TabViewModel item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconRes = 0;
        java.lang.String itemTitle = null;
        TabViewModel item = this.item;

        // Mask 0x3 covers both the item bit and the full-redraw bit. With a null item the icon
        // resource stays 0 and the title null, so the views are reset rather than left showing an
        // earlier item.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.iconRes
                itemIconRes = item.getIconRes();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setSrcResource(this.ibIcon, itemIconRes);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the all-ones start value with the single
            // full-redraw bit, which executeBindings treats like an item change.
            mDirtyFlags = 0x2L;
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
                setItem((TabViewModel) variable);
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
                return onChangeItem((TabViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
