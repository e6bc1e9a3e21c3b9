/*
 * Binds a VideoTitleViewModel to a row with two text views and a clickable text view. Any change
 * in the item or in its type or title field sets the single bit 0x1, with 0x2 meaning a full
 * rebind, so both texts are always recomputed together. A click on clickableView calls the item's
 * openMoreActivity.
 */
package com.rensavio.android.binding;

import android.view.View;

public class ItemVideoTitleBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView clickableView;
    public final android.widget.TextView subtitleView;
    // variables
    private com.rensavio.android.viewmodel.item.news.VideoTitleViewModel item;
    // bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemVideoTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Observable slots: 0 the item, 1 its type field, 2 its title field.
        super(bindingComponent, root, 3);
        // Views in binding order: 0 container, 1 subtitleView, 2 titleView, 3 clickableView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.clickableView = (android.widget.TextView) bindings[3];
        this.clickableView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Full rebind, which is the only case that attaches the click listener.
        invalidateAll();
    }

    public static ItemVideoTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_video_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoTitleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x3 text mask and the 0x2 listener check.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setItem((com.rensavio.android.viewmodel.item.news.VideoTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.rensavio.android.viewmodel.item.news.VideoTitleViewModel Item) {
        // Slot 0 moves the listener to the new item before the field is replaced.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 2 fall through to the item handler with a null argument, which is never
        // read, so a type or title change sets the same 0x1 bit as an item change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItem((com.rensavio.android.viewmodel.item.news.VideoTitleViewModel) object, fieldId);
            case 1 :
            case 2 :
                return onChangeVideoItem(null, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoItem(com.rensavio.android.viewmodel.item.news.VideoTitleViewModel VideoItem, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = null;
        java.lang.String subtitleValue = null;
        com.rensavio.android.viewmodel.item.news.VideoTitleViewModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                io.galvafen.library.rx.RxProperty<java.lang.String> itemType = null;
                io.galvafen.library.rx.RxProperty<java.lang.String> itemTitle = null;
                java.lang.String itemTypeValue = null;
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // Slots 1 and 2 watch the ObservableFields returned by getGet(). Null unregisters
                // a slot when there is no item or no property, so stale properties stop triggering
                // rebinds.
                updateRegistration(1, itemType == null ? null : itemType.getGet());
                updateRegistration(2, itemTitle == null ? null : itemTitle.getGet());
                if (itemType != null) {
                    // read item.type.value
                    itemTypeValue = itemType.getValue();
                }
                if (itemTitle != null) {
                    // read item.title.value
                    titleValue = itemTitle.getValue();
                }

                // read " | " + item.type.value
                subtitleValue = " | " + itemTypeValue;
        }

        // titleView gets the type prefixed with " | ", for example " | News" for type "News", and
        // " | null" when the item or its type is absent. subtitleView gets the title value.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitleValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, titleValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full rebind; the callback reads this.item when clicked, so changing
            // the item needs no new listener.
            this.clickableView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rensavio.android.viewmodel.item.news.VideoTitleViewModel item = this.item;

        boolean itemJavaLangObjectNull = false;

        // A click with no item bound is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.openMoreActivity();
        }
    }
}
