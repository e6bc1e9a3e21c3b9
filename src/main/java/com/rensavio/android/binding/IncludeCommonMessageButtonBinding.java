/*
 * Binds a message icon whose unread dot follows an ObservableBoolean on a MessageButtonViewModel.
 * Two observable slots are chained: slot 1 watches the model, and slot 0 watches the boolean
 * fetched from it. That boolean is registered again on each rebind, so replacing the model or its
 * boolean keeps the dot in step. Clicks go to whichever model is current at click time, and the
 * listener itself is attached only on a full rebind.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rensavio.android.viewmodel.reuse.MessageButtonViewModel;

/**
 * Binds include_common_message_button, a message icon with an unread dot, to a
 * MessageButtonViewModel. Dirty bits: 1 hasUnread, 2 view model, 4 full rebind.
 */
public class IncludeCommonMessageButtonBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    public final ImageView messageIcon;
    public final View unreadDot;
    private final View.OnClickListener clickListener;
    private MessageButtonViewModel viewModel;
    private long dirtyFlags = -1L;

    public IncludeCommonMessageButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is hasUnread, slot 1 the view model.
        super(bindingComponent, root, 2);
        // Root, icon and dot are found in layout order; no ids are needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.unreadDot = (View) bindings[2];
        this.unreadDot.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static IncludeCommonMessageButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_common_message_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommonMessageButtonBinding(bindingComponent, view);
    }

    public void setViewModel(MessageButtonViewModel viewModel) {
        // Slot 1 holds the model because slot 0 is kept for the hasUnread boolean.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
                setViewModel((MessageButtonViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MessageButtonViewModel model = viewModel;
        // A click before any model is set does nothing.
        if (model != null) {
            model.onMessageClick(view);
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
            // Only bit 4 is set, but the 0x7 mask in executeBindings includes it, so a full rebind
            // refreshes the dot as well as attaching the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only all-properties notifications (field id 0) mark anything dirty.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Slot 0 is the boolean itself, so a flip sets bit 1.
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    // Slot 1 is the model, so a model-wide change sets bit 2 and the boolean is
                    // fetched again.
                    dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MessageButtonViewModel model = viewModel;
        boolean hasUnread = false;
        // Any dirty bit recomputes the dot: flags 0x1, where only the boolean flipped, still fetch
        // it again and register it again.
        if ((flags & 0x7L) != 0) {
            // No model, or a model that returns null, leaves hasUnread false, which hides the dot.
            ObservableBoolean unread = model != null ? model.getHasUnread() : null;
            // Registering slot 0 again drops the watcher on a boolean the model no longer returns
            // and watches the new one; null only unregisters.
            updateRegistration(0, unread);
            if (unread != null) {
                hasUnread = unread.get();
            }
            // GONE rather than INVISIBLE, so the hidden dot takes no space in the layout.
            unreadDot.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x4L) != 0) {
            // The constructor's invalidateAll sets bit 4, so the listener is attached as soon as
            // the binding is created.
            rootLayout.setOnClickListener(clickListener);
        }
    }
}
