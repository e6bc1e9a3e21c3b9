/*
 * Binds one message-center list row to a MessageCenterItemViewModel by tracking changes in a long
 * of dirty bits. setItem, invalidateAll and onFieldChange set those bits, and executeBindings
 * reads and clears them so it updates only the views whose inputs changed. Each observable the row
 * reads (subtitle, title, icon, hasUnread, time, and the item itself) owns a registration slot and
 * one bit, so a change in that observable requests a rebind. Clicks on the root layout go through
 * one callback into the current item's onItemClick.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.MessageCenterItemViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemMessageCenterBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Click callback with source id 1. It is attached to rootLayout only on a full rebind and
     * lands in _internalCallbackOnClick.
     */
    private final View.OnClickListener callback;
    /**
     * Dirty bits are 0x1 subtitle, 0x2 title, 0x4 icon, 0x8 hasUnread, 0x10 item, 0x20 time and
     * 0x40 full rebind. All bits start set until the constructor's invalidateAll narrows them to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    private MessageCenterItemViewModel item;

    private final ImageView image;

    private final RelativeLayout rootLayout;

    private final ImageView badgeView;

    private final TextView titleView;

    private final TextView timeView;

    private final TextView nameView;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public ItemMessageCenterBinding(DataBindingComponent bindingComponent, View view) {
        // Here 6 is the count of observable registration slots (0 to 5) used with
        // updateRegistration, while mapBindings below uses 6 as the count of mapped views.
        super(bindingComponent, view, 6);
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) objs[0];
        // Each view's tag is cleared after mapping so that the binding tag used to find the view
        // does not stay on it.
        this.rootLayout.setTag(null);
        this.image = (ImageView) objs[1];
        this.image.setTag(null);
        this.titleView = (TextView) objs[2];
        this.titleView.setTag(null);
        this.badgeView = (ImageView) objs[3];
        this.badgeView.setTag(null);
        this.nameView = (TextView) objs[4];
        this.nameView.setTag(null);
        this.timeView = (TextView) objs[5];
        this.timeView.setTag(null);
        setRootTag(view);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // Sets the 0x40 bit, which is part of every mask in executeBindings, so the first pass
        // fills all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller the
        // variable was not handled.
        switch (variableId) {
            case 2:
                setItem((MessageCenterItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(MessageCenterItemViewModel item) {
        // Slot 4 watches the item itself, so a change notification from it sets 0x10 through
        // onChangeItem. Passing null drops that watch.
        updateRegistration(4, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x10 is part of every field mask (0x51, 0x52, 0x54, 0x58, 0x70), so a new item
            // re-reads all five fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets that slot's
        // bit. A true return makes the base class schedule executeBindings, while unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeImage((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeItem((MessageCenterItemViewModel) object, fieldId);
            case 5:
                return onChangeTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> subtitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the id ObservableField uses when its value changes, marks the
            // subtitle bit. Any other id returns false and triggers nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(MessageCenterItemViewModel item, int fieldId) {
        switch (fieldId) {
            // Only id 0 marks 0x10. A notification about a single property of the item with
            // another id returns false and leaves the views as they are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImage(ObservableField<Drawable> icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTime(ObservableField<String> time, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean hasUnread, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Flags are copied and cleared under the lock, so a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MessageCenterItemViewModel item = this.item;
        java.lang.String subtitle = null;
        android.graphics.drawable.Drawable icon = null;
        java.lang.String title = null;
        java.lang.String time = null;

        android.databinding.ObservableField<java.lang.String> subtitle2 = null;
        android.databinding.ObservableBoolean hasUnread = null;
        android.databinding.ObservableField<java.lang.String> title2 = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> icon2 = null;
        android.databinding.ObservableField<java.lang.String> time2 = null;

        boolean hasUnread2 = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 stands for subtitle (0x1), item (0x10) or full rebind (0x40). Re-registering
            // slot 0 moves the watch to the current item's field. A null item leaves subtitle
            // null, and that null is then written to nameView.
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    subtitle2 = item.subtitle;
                }
                updateRegistration(0, subtitle2);
                if (subtitle2 != null) {
                    subtitle = subtitle2.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (item != null) {
                    title2 = item.title;
                }
                updateRegistration(1, title2);
                if (title2 != null) {
                    title = title2.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (item != null) {
                    icon2 = item.icon;
                }
                updateRegistration(2, icon2);
                if (icon2 != null) {
                    icon = icon2.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (item != null) {
                    hasUnread = item.getHasUnread();
                }
                updateRegistration(3, hasUnread);
                if (hasUnread != null) {
                    hasUnread2 = hasUnread.get();
                }
            }
            // Example: if only time changes, the flags are 0x20. 0x20 & 0x70 is nonzero, but 0x20
            // masked with 0x51, 0x52, 0x54 and 0x58 is zero, so only timeView is rewritten below.
            if ((dirtyFlags & 0x70L) != 0) {
                if (item != null) {
                    time2 = item.time;
                }
                updateRegistration(5, time2);
                if (time2 != null) {
                    time = time2.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on a full rebind, because the listener does not depend on the item: it
            // reads this.item at click time.
            rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, icon);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // hasUnread2 stays false when the item or its hasUnread observable is null.
            BaseBindingAdapter.visible(this.badgeView, hasUnread2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, subtitle);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, time);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean variableItemJavaLangObjectNull = false;
        // The item is read once into a local, so the null check and the call see the same object
        // even if setItem runs meanwhile. With no item, the click is dropped.
        MessageCenterItemViewModel item = this.item;

        variableItemJavaLangObjectNull = (item != null);
        if (variableItemJavaLangObjectNull) {
            item.onItemClick(callbackArg_0);
        }
    }

    public static ItemMessageCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // throws instead of being bound.
        if (!"layout/item_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageCenterBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than adding to them. 0x40 alone still selects every
            // step of executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, from invalidateAll, setItem or a field change,
            // until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }
}
