/*
 * Binds a VideoItemViewModel to a four-view layout: a container frame, a cover image and two text
 * views. Five observable slots are watched: 0 the ObservableField behind item.getImage(), 1 the
 * placeholder field, 2 the field behind item.getDate(), 3 the field behind item.getTitle(), and 4
 * the item itself. A change in slot n sets bit 1<<n in mDirtyFlags, with 0x20 meaning a full
 * rebind, and then requests a rebind. executeBindings takes and clears the bits and reloads only
 * the views whose masks match. A click on the container calls the item's openDetail.
 */
package com.rensavio.android.binding;

import android.view.View;

/**
 * item video view
 */
public class ItemVideoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView coverImage;
    private final android.widget.FrameLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView durationView;
    // variables
    private com.rensavio.android.viewmodel.item.news.VideoItemViewModel item;
    // bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Returns four views in binding order: 0 container, 1 coverImage, 2 titleView, 3
        // durationView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.durationView = (android.widget.TextView) bindings[3];
        this.durationView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind and schedules the first executeBindings, which is also the pass that
        // attaches the click listener.
        invalidateAll();
    }

    public static ItemVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, and the container's click
                // listener is attached only when this bit is set.
                mDirtyFlags = 0x20L;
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
            setItem((com.rensavio.android.viewmodel.item.news.VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.rensavio.android.viewmodel.item.news.VideoItemViewModel Item) {
        // Slot 4 moves the listener to the new item. Bit 0x10 is in the 0x33, 0x38 and 0x34 masks,
        // so all three views reload.
        updateRegistration(4, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; an unknown slot returns false, so no
        // rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeCoverTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoverImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVideoItem((com.rensavio.android.viewmodel.item.news.VideoItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the ObservableField behind item.getImage(). Its 0x1 bit falls only in the 0x33
     * mask, so it triggers just the cover reload.
     */
    private boolean onChangeCoverTitle(android.databinding.ObservableField<java.lang.String> CoverTitle, int fieldId) {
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
    /**
     * Bit 0x2 also selects only the 0x33 block, so a new placeholder reloads the cover with the
     * current URL read again.
     */
    private boolean onChangeCoverImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> CoverImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the 0x34 block, which sets durationView's text.
     */
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the 0x38 block, which sets titleView's text.
     */
    private boolean onChangeDuration(android.databinding.ObservableField<java.lang.String> Duration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same bit as setItem, so a whole-object change recomputes every item-derived view.
     */
    private boolean onChangeVideoItem(com.rensavio.android.viewmodel.item.news.VideoItemViewModel VideoItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change during view updates
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.item.news.VideoItemViewModel item = this.item;
        java.lang.String subtitleValue = null;
        java.lang.String durationValue = null;
        android.graphics.drawable.Drawable itemImagePlaceHolderGet = null;
        java.lang.String coverTitleValue = null;

        // 0x3f is the union of every bit; nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x33 covers slot 0, slot 1, the item and a full rebind. Both slots are
                // re-registered here, so a field the item replaces stops notifying and its
                // successor starts.
                if ((dirtyFlags & 0x33L) != 0) {
                        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemImagePlaceHolder = null;
                        io.galvafen.library.rx.RxProperty<java.lang.String> itemCoverTitle = null;
                        android.databinding.ObservableField<java.lang.String> itemCoverTitleGet = null;
                        if (item != null) {
                            // read item.imagePlaceHolder
                            itemImagePlaceHolder = item.getImagePlaceHolder();
                            // read item.coverTitle
                            itemCoverTitle = item.getImage();
                        }
                        updateRegistration(1, itemImagePlaceHolder);
                        if (itemImagePlaceHolder != null) {
                            // read item.imagePlaceHolder.get()
                            itemImagePlaceHolderGet = itemImagePlaceHolder.get();
                        }
                        if (itemCoverTitle != null) {
                            itemCoverTitleGet = itemCoverTitle.getGet();
                        }
                        // Slot 0 is registered on the inner ObservableField, not the RxProperty,
                        // because that field is what reports changes.
                        updateRegistration(0, itemCoverTitleGet);
                        if (itemCoverTitleGet != null) {
                            // read item.coverTitle.get()
                            coverTitleValue = itemCoverTitleGet.get();
                        }
                }
                // 0x38 covers slot 3, the item and a full rebind. The string read through
                // item.getTitle() is what ends up in titleView.
                if ((dirtyFlags & 0x38L) != 0) {
                        io.galvafen.library.rx.RxProperty<java.lang.String> itemDuration = null;
                        android.databinding.ObservableField<java.lang.String> itemDurationGet = null;
                        if (item != null) {
                            // read item.duration
                            itemDuration = item.getTitle();
                        }
                        if (itemDuration != null) {
                            itemDurationGet = itemDuration.getGet();
                        }
                        updateRegistration(3, itemDurationGet);
                        if (itemDurationGet != null) {
                            durationValue = itemDurationGet.get();
                        }
                }
                // 0x34 covers slot 2, the item and a full rebind. The string read through
                // item.getDate() goes to durationView.
                if ((dirtyFlags & 0x34L) != 0) {
                        io.galvafen.library.rx.RxProperty<java.lang.String> itemSubtitle = null;
                        android.databinding.ObservableField<java.lang.String> itemSubtitleGet = null;
                        if (item != null) {
                            // read item.subtitle
                            itemSubtitle = item.getDate();
                        }
                        if (itemSubtitle != null) {
                            itemSubtitleGet = itemSubtitle.getGet();
                        }
                        updateRegistration(2, itemSubtitleGet);
                        if (itemSubtitleGet != null) {
                            subtitleValue = itemSubtitleGet.get();
                        }
                }
        }

        // Example: only 0x2 set gives 0x2 & 0x33 = 0x2, while the 0x38 and 0x34 checks are zero,
        // so only the cover is reloaded.
        if ((dirtyFlags & 0x33L) != 0) {
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.coverImage, coverTitleValue, itemImagePlaceHolderGet);
        }

        // Attached only on a full rebind. A new item needs no new listener because the callback
        // reads this.item at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, durationValue);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, subtitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rensavio.android.viewmodel.item.news.VideoItemViewModel item = this.item;

        boolean itemJavaLangObjectNull = false;

        // With no item bound the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.openDetail();
        }
    }
}
