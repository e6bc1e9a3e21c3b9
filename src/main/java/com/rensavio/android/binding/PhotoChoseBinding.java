/*
 * Binds a PhotoChoseViewModel to a single text view, setting its text, text color and click
 * listener from the model. setItem registers the model under local id 0 and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings copies all three values whenever either bit is
 * set. Changes the model reports with field id 0 mark bit 1 again and trigger another pass.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.viewmodel.photo.PhotoChoseViewModel;

public class PhotoChoseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    private final TextView textView;
    private PhotoChoseViewModel item;
    /**
     * Bit 1 is the item and bit 2 a full refresh; -1 sets every bit until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PhotoChoseBinding(DataBindingComponent bindingComponent, View root) {
        // One observable, the item, is tracked, and the layout holds one view, which is also the
        // root.
        super(bindingComponent, root, 1);
        Object[] binds = mapBindings(bindingComponent, root, 1, includedLayouts, viewIds);
        textView = (TextView) binds[0];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PhotoChoseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_photo_chose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoChoseBinding(bindingComponent, view);
    }

    /**
     * Any change the item reports with field id 0 marks bit 1; other ids are not acted on.
     */
    private boolean onItemChange(PhotoChoseViewModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public void setItem(PhotoChoseViewModel item) {
        // Replaces any earlier item's listener with one on the new item; a null item only removes
        // it.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoChoseViewModel item = this.item;
        View.OnClickListener itemGetClickListener = null;
        String itemGetText = null;
        int itemGetColor = 0;
        // The item has no per-property split: either bit refreshes text, color and listener
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the text and listener become null and the color stays 0, which as
            // an ARGB int is fully transparent.
            if (item != null) {
                itemGetColor = item.getColor();
                itemGetText = item.getText();
                itemGetClickListener = item.getClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(itemGetClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemGetText);
            this.textView.setTextColor(itemGetColor);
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
            // Exactly bit 2 keeps 2 & 0x3 non-zero, so the next pass redraws the text, color and
            // listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is known and must hold a PhotoChoseViewModel; any other id returns
        // false.
        switch (variableId) {
            case 2:
                setItem((PhotoChoseViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChange((PhotoChoseViewModel) object, fieldId);
        }
        return false;
    }
}
