/*
 * Binds a clickable row to a CommonIconItemViewModel. setViewModel, also reached through
 * setVariable with id 2, registers the model in observable slot 0 and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then copies the
 * icon and title when either bit is set. Clicks go through the generated OnClickListener to
 * _internalCallbackOnClick, which reads the model at click time, so swapping the model redirects
 * clicks without reattaching the listener.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.reuse.CommonIconItemViewModel;

/**
 * Binds include_common_item, a row with an icon and a title, to a CommonIconItemViewModel.
 * Dirty bits: 1 view model, 2 full rebind.
 */
public class IncludeCommonItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    private final View.OnClickListener clickListener;
    private CommonIconItemViewModel viewModel;
    private long dirtyFlags = -1L;

    public IncludeCommonItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Three views, found in layout order as root, icon and title; none need ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source here, and _internalCallbackOnClick does not look at
        // it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static IncludeCommonItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_common_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommonItemBinding(bindingComponent, view);
    }

    public void setViewModel(CommonIconItemViewModel viewModel) {
        // Registering slot 0 moves observation from the old model to the new one, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                // A value of another type throws ClassCastException.
                setViewModel((CommonIconItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CommonIconItemViewModel model = viewModel;
        // A click before any model is set does nothing.
        if (model != null) {
            model.onItemClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only an all-properties notification (field id 0) on the model marks it dirty;
        // notifications for a single property id are not acted on.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing together means a change that arrives during binding sets fresh
            // bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CommonIconItemViewModel model = viewModel;
        Drawable icon = null;
        String title = null;
        // Either bit refreshes the views; with no model both receive null, which clears the icon
        // and title.
        if ((flags & 0x3L) != 0 && model != null) {
            icon = model.getIcon();
            title = model.getTitle();
        }
        if ((flags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView, icon);
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Bit 2 comes only from invalidateAll, so the listener is attached on full rebinds.
        if ((flags & 0x2L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }
}
