/*
 * Binds a ProductCellViewModel to a six-view row: a "more" container with a text and a right-hand
 * drawable, a subtitle text, a rounded cover image and an arrow image. setItem, or a change in one
 * of the two observable fields read from the item, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then refreshes only the views whose
 * inputs they cover. A click on the more container comes back through _internalCallbackOnClick,
 * which calls the item's performAction.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class ItemUserInfoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id;
     * mapBindings receives them as null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.RelativeLayout moreContainer;
    private final android.widget.TextView titleView;
    private final android.widget.ImageView coverImage;
    private final android.widget.ImageView arrowImage;
    public final android.widget.TextView moreText;
    // variables
    private com.rensavio.android.viewmodel.item.ProductCellViewModel item;
    // bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding watches: 0 the placeholder field, 1
        // the more-text field, 2 the item itself. These match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the root and returns its six tagged views in binding order, so the
        // casts below depend on those indexes; for example, index 3 is moreText and index 4 is
        // coverImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views, so each one is cleared once the view is cached
        // in a field.
        this.container.setTag(null);
        this.moreContainer = (android.widget.RelativeLayout) bindings[1];
        this.moreContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.moreText = (android.widget.TextView) bindings[3];
        this.moreText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views get their
        // initial state even before any item is set.
        invalidateAll();
    }

    /**
     * Wraps an already inflated view. It throws a RuntimeException unless the root's tag is the
     * one this layout sets, which rejects a view from another layout.
     */
    public static ItemUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserInfoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any finer bits, which is harmless: 0x8 alone
                // is included in every mask in executeBindings (0xc, 0xd, 0xe and 0xf).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings, which zeroes the flags
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setItem((com.rensavio.android.viewmodel.item.ProductCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.rensavio.android.viewmodel.item.ProductCellViewModel Item) {
        // Registering the new item under slot 2 moves the change listener off the previous item,
        // so only the current item's notifications reach onChangeItem. Passing null just
        // unregisters.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            // 0x4 is part of the 0xc, 0xd and 0xe masks, so a new item refreshes every view
            // derived from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true makes the
        // base class request a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePlaceHolder((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItem((com.rensavio.android.viewmodel.item.ProductCellViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. Its 0x1 bit falls only in the 0xd mask, so a new
     * placeholder reloads the cover image and leaves the other views alone.
     */
    private boolean onChangeImagePlaceHolder(android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolder, int fieldId) {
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
     * Handles slot 1, which executeBindings registers on the ObservableField behind
     * item.getMoreText(). Its 0x2 bit falls only in the 0xe mask, so only moreText's text is
     * refreshed.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
     * Sets the same 0x4 bit as setItem, so a whole-object change on the current item recomputes
     * every item-derived view.
     */
    private boolean onChangeItem(com.rensavio.android.viewmodel.item.ProductCellViewModel Item, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Bits in use: 0x1 placeholder field, 0x2 more-text field, 0x4 item, 0x8 full rebind.
        // Later steps OR 0x10 or 0x20 (title empty or not) and 0x40 or 0x80 (action null or not)
        // into the local copy only.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsActionIsNotNull = false;
        java.lang.String itemTitleGet = null;
        com.rensavio.android.viewmodel.item.ProductCellViewModel item = this.item;
        android.graphics.drawable.Drawable moreTextDrawable = null;
        boolean itemIsSelected = false;
        boolean itemTitleIsNotEmpty = false;
        java.lang.String titleValue = null;
        android.graphics.drawable.Drawable itemImagePlaceHolderGet = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the item changed or a full rebind is due; this block reads everything
                // that comes straight from the item's plain getters. With a null item, every value
                // keeps its default of null or false.
                if ((dirtyFlags & 0xcL) != 0) {
                        rx.functions.Action1<java.lang.String> itemAction = null;
                        java.lang.String itemTitle = null;
                        if (item != null) {
                            // read item.action
                            itemAction = item.getAction();
                            // read item.selected
                            itemIsSelected = item.isSelected();
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.subtitle
                            itemSubtitle = item.getSubtitle();
                        }

                        // read item.action != null
                        itemIsActionIsNotNull = itemAction != null;
                        // read io.galvafen.utils.util.Strings.isNotEmpty(item.title)
                        itemTitleIsNotEmpty = io.galvafen.utils.util.Strings.isNotEmpty(itemTitle);
                        // These branch bits record outcomes in the local copy. Of them, only 0x10
                        // is read later, to decide whether item.isEnabled() is consulted.
                        if ((dirtyFlags & 0xcL) != 0) {
                            if (itemIsActionIsNotNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if ((dirtyFlags & 0xcL) != 0) {
                            if (itemTitleIsNotEmpty) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read item.action != null ? @drawable/ic_more_small : @drawable/ic_more_small_white
                        moreTextDrawable = (itemIsActionIsNotNull) ? (getDrawableFromResource(getRoot(), R.drawable.ic_more_small)) : (getDrawableFromResource(getRoot(), R.drawable.ic_more_small_white));
                }
                // 0xd covers a placeholder change, an item change or a full rebind. Example: if
                // only 0x1 is set, just this block runs and the cover is reloaded with the new
                // drawable.
                if ((dirtyFlags & 0xdL) != 0) {
                        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemImagePlaceHolder = null;
                        if (item != null) {
                            // read item.imagePlaceHolder
                            itemImagePlaceHolder = item.getImagePlaceHolder();
                            // read item.title
                            itemTitleGet = item.getTitle();
                        }
                        // Re-registers slot 0 to the current placeholder field, or unregisters it
                        // with null, so a field the item no longer returns stops triggering
                        // rebinds.
                        updateRegistration(0, itemImagePlaceHolder);
                        if (itemImagePlaceHolder != null) {
                            // read item.imagePlaceHolder.get()
                            itemImagePlaceHolderGet = itemImagePlaceHolder.get();
                        }
                }
                // 0xe covers a more-text change, an item change or a full rebind. getGet() yields
                // the ObservableField that slot 1 watches, and its current value becomes
                // moreText's text.
                if ((dirtyFlags & 0xeL) != 0) {
                        io.galvafen.library.rx.RxProperty<java.lang.String> temp = null;
                        android.databinding.ObservableField<java.lang.String> temp0 = null;
                        if (item != null) {
                            // read item.moreText
                            temp = item.getMoreText();
                        }
                        if (temp != null) {
                            temp0 = temp.getGet();
                        }
                        updateRegistration(1, temp0);
                        if (temp0 != null) {
                            titleValue = temp0.get();
                        }
                }
        }
        // read io.galvafen.utils.util.Strings.isNotEmpty(item.title) ? true : item.enabled
        boolean coverImageVisible = (dirtyFlags & 0x10L) != 0 && item != null ? item.isEnabled() : false;
        // The image shows when itemTitleIsNotEmpty is true, whatever the enabled state. Otherwise
        // 0x10 was set above, so item.isEnabled() decides, and a null item gives false. The else
        // branch only runs when 0xc is clear, and then the value is never applied.
        if ((dirtyFlags & 0xcL) != 0) {
            if (itemTitleIsNotEmpty) {
                coverImageVisible = true;
            }
        }
        else {
            coverImageVisible = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The more container gets the click callback but is clickable only while the item has
            // an action. titleView shows the item's subtitle, and the arrow is visible while the
            // item is selected.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.moreContainer, mCallback1, itemIsActionIsNotNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemSubtitle);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.coverImage, coverImageVisible);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.arrowImage, itemIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.moreText, moreTextDrawable);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the item's title as the image argument, together with the placeholder's
            // current drawable; both are null for a null item.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadRoundUrl(this.coverImage, itemTitleGet, itemImagePlaceHolderGet);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // titleValue holds the more-text string read in the 0xe block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, titleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rensavio.android.viewmodel.item.ProductCellViewModel item = this.item;

        boolean itemJavaLangObjectNull = false;

        // The click is ignored when no item is bound, for example before setItem or after
        // setItem(null).
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.performAction();
        }
    }
}
