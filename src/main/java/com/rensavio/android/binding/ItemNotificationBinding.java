/*
 * Binds a NotificationViewModel to a notification row. Its title, body and createdTime observable
 * strings fill three TextViews, and a click on the inner RelativeLayout calls the model's
 * onItemClick. Changes are recorded as bits in dirtyFlags, set by setItem, invalidateAll or the
 * field callbacks. After requestRebind, executeBindings takes and clears those bits under the lock
 * and rereads only the fields whose bits are set. Each observable it reads is registered under a
 * fixed local id (0 title, 1 body, 2 item, 3 createdTime), so later changes route back through
 * onFieldChange.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.NotificationViewModel;

public class ItemNotificationBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: R.id.ll_content lands at index 5 of the array
     * mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvTime;
    private final android.widget.RelativeLayout clickableLayout;
    private final android.widget.TextView tvContent;
    private final android.widget.TextView tvTitle;
    public final android.widget.LinearLayout llContent;
    // variables
    private NotificationViewModel item;
    // values
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener clickListener;

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // There are six slots: indices 0-4 hold the tagged views and index 5 holds the view listed
        // in sViewsWithIds. The setTag(null) calls that follow clear each tag once its view has
        // been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.clickableLayout = (android.widget.RelativeLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's tag; any other view, including one with
        // no tag, throws.
        if (!"layout/item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than ORing it in. Every mask in executeBindings
            // includes that bit, so all three texts are reread and the click listener is
            // reattached.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // changed; ids outside 0-3 are ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldContentChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onItemChanged((NotificationViewModel) object, fieldId);
            case 3 :
                return onFieldTimeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldTitleChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed. Any other property id is not tracked
            // and returns false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(NotificationViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldContentChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldTimeChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setItem((NotificationViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(NotificationViewModel Item) {
        // Moves registration 2 to the new model so its own change notifications arrive under that
        // id. The bit 0x4 set next is part of all three field masks, so every text is reread from
        // the new item.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during this pass then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> title = null;
        com.rensavio.android.viewmodel.item.NotificationViewModel item = this.item;
        android.databinding.ObservableField<String> content = null;
        android.databinding.ObservableField<String> time = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemContentBodyGet = null;
        java.lang.String itemTimeCreatedTimeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 = 0x10 | 0x4 | 0x1, so the title is reread on a full rebind, a new item, or a
            // title change. For example, a body-only change leaves dirtyFlags at 0x2, which misses
            // this mask but hits 0x16.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.title
                        title = item.title;
                    }
                    // Called even when title is null, so moving to a null item or a null field
                    // drops the previous registration, and setText then receives null.
                    updateRegistration(0, title);

                    if (title != null) {
                        // read item.title.get()
                        itemTitleGet = title.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.body
                        content = item.body;
                    }
                    updateRegistration(1, content);

                    if (content != null) {
                        // read item.body.get()
                        itemContentBodyGet = content.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.createdTime
                        time = item.createdTime;
                    }
                    updateRegistration(3, time);

                    if (time != null) {
                        // read item.createdTime.get()
                        itemTimeCreatedTimeGet = time.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, itemTimeCreatedTimeGet);
        }
        // Only a full rebind attaches the click listener. The callback reads the current item at
        // click time, so later setItem calls need no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clickableLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemContentBodyGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemTitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {

        // localize variables for thread safety
        com.rensavio.android.viewmodel.item.NotificationViewModel item = this.item;

        boolean itemNotNull = false;

        itemNotNull = (item) != (null);
        // The item is read once into a local, so a concurrent setItem cannot swap it between the
        // null check and the call. With no item, the click does nothing.
        if (itemNotNull) {

            item.onItemClick(view);
        }
    }
}
