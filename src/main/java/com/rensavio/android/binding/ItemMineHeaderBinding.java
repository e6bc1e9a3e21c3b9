/*
 * Binds a header layout to a MineHeaderViewModel, covering an avatar image, nickname, role name,
 * an upgrade action and three click targets. setItem, invalidateAll and onFieldChange set bits in
 * mDirtyFlags, and executeBindings takes and clears them, then refreshes only the views whose
 * inputs changed. Each observable read from the item holds a registration slot whose bit is set
 * when it fires. The three click listeners carry source ids 1 to 3, which _internalCallbackOnClick
 * maps to item methods.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.MineHeaderViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;
import io.galvafen.utils.util.Strings;

public class ItemMineHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source ids are 3 for actionView, 2 for settingsLayout and 1 for portraitView, and
     * _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener settingsClickListener;
    private final View.OnClickListener portraitClickListener;

    /**
     * Bits are 0x1 nickname, 0x2 avatar URL, 0x4 placeholder image, 0x8 item, 0x10 role name, 0x20
     * showUpgrade, 0x40 upgrade text and 0x80 full rebind. All bits start set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private MineHeaderViewModel mItem;

    public final ImageView avatarView;

    public final LinearLayout messageLayout;

    private final LinearLayout rootLayout;

    private final ImageView portraitView;
    private final TextView actionView;
    private final TextView titleView;
    private final TextView subtitleView;

    private final RelativeLayout settingsLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_message is found by its view id and stored at index 7, after the tagged views at
        // indices 0 to 6.
        sViewsWithIds.put(R.id.ll_message, 7);
    }

    public ItemMineHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the count of observable slots (0 to 6). mapBindings needs 8 entries because the
        // id-mapped messageLayout sits at index 7.
        super(bindingComponent, view, 7);
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);

        this.avatarView = (ImageView) objs[3];
        this.avatarView.setTag(null);

        // messageLayout is matched by id, not by a binding tag, so it has no tag to clear, and
        // executeBindings never updates it.
        this.messageLayout = (LinearLayout) objs[7];

        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);

        this.portraitView = (ImageView) objs[1];
        this.portraitView.setTag(null);

        this.settingsLayout = (RelativeLayout) objs[2];
        this.settingsLayout.setTag(null);

        this.titleView = (TextView) objs[4];
        this.titleView.setTag(null);

        this.subtitleView = (TextView) objs[5];
        this.subtitleView.setTag(null);

        this.actionView = (TextView) objs[6];
        this.actionView.setTag(null);

        setRootTag(view);
        // listeners
        actionClickListener = new OnClickListener(this, 3);
        settingsClickListener = new OnClickListener(this, 2);
        portraitClickListener = new OnClickListener(this, 1);

        // Sets 0x80, which every mask in executeBindings contains, so the first pass fills every
        // bound view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setItem((MineHeaderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(MineHeaderViewModel Item) {
        // Slot 3 watches the item. Its bit 0x8 is in every field mask, so a new item re-reads
        // nickname, avatar, role name, showUpgrade and upgrade text.
        updateRegistration(3, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 nickname, 1 avatar URL, 2
        // placeholder, 3 item, 4 role name, 5 showUpgrade, 6 upgrade text. A true return makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeImage((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onChangeItem((MineHeaderViewModel) object, fieldId);
            case 4:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeAction((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which ObservableField uses when its value changes, marks the bit.
            // Any other id returns false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItem(MineHeaderViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings registers with the item's avatarUrl field, and setting
     * 0x2 makes the avatar reload.
     */
    private boolean onChangeDescription(ObservableField<String> avatarUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeImage(ObservableField<Drawable> imagePlaceHolder, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 holds showUpgrade, and bit 0x20 re-runs only the actionView visibility step.
     */
    private boolean onChangeVisible(ObservableBoolean actionVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;

    }

    private boolean onChangeAction(android.databinding.ObservableField<java.lang.String> actionText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a field change arriving while views are
            // updated sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MineHeaderViewModel Item = this.mItem;

        java.lang.String title = null;
        java.lang.String avatarUrl = null;
        android.databinding.ObservableField<java.lang.String> titleField = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> imagePlaceHolder = null;
        java.lang.String subtitle = null;
        android.databinding.ObservableBoolean actionVisible = null;
        android.databinding.ObservableField<java.lang.String> avatarUrlField = null;
        android.graphics.drawable.Drawable placeHolderDrawable = null;
        android.databinding.ObservableField<java.lang.String> actionTextField = null;
        java.lang.String actionText = null;
        boolean notEmpty = false;
        android.databinding.ObservableField<java.lang.String> subtitleField = null;
        boolean visible = false;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                if (Item != null) {
                    titleField = Item.nickname;
                }
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // 0x8e covers avatar URL (0x2), placeholder (0x4), item (0x8) and full rebind (0x80).
            // URL and placeholder are read together because loadRoundUrl takes both. Example: a
            // new placeholder sets 0x4, 0x4 & 0x8e is nonzero, so the avatar reloads with the
            // current URL too.
            if ((dirtyFlags & 0x8eL) != 0) {
                if (Item != null) {
                    avatarUrlField = Item.avatarUrl;
                    imagePlaceHolder = Item.getImagePlaceHolder();
                }
                updateRegistration(1, avatarUrlField);
                updateRegistration(2, imagePlaceHolder);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                }
                if (imagePlaceHolder != null) {
                    placeHolderDrawable = imagePlaceHolder.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (Item != null) {
                    subtitleField = Item.roleName;
                }
                updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
                // Computed whenever the role name is re-read, so the text and the visibility of
                // subtitleView below always come from the same value.
                notEmpty = Strings.isNotEmpty(subtitle);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (Item != null) {
                    actionVisible = Item.showUpgrade;
                }
                updateRegistration(5, actionVisible);
                if (actionVisible != null) {
                    visible = actionVisible.get();
                }
            }
            // 0xc8 stands for upgrade text (0x40), item or full rebind. Text and visibility of
            // actionView use separate masks (0xc8 and 0xa8), so a change to one leaves the other
            // step alone.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (Item != null) {
                    actionTextField = Item.upgradeText;
                }
                updateRegistration(6, actionTextField);
                if (actionTextField != null) {
                    actionText = actionTextField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8eL) != 0) {
            ImageBindingAdapters.loadRoundUrl(this.avatarView, avatarUrl, placeHolderDrawable);
        }
        // Listeners are attached only on a full rebind (0x80), because they read mItem at click
        // time rather than at bind time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.portraitView.setOnClickListener(portraitClickListener);
            this.settingsLayout.setOnClickListener(settingsClickListener);
            this.actionView.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // Both the text and the visibility of subtitleView are driven by the role name, with
            // notEmpty coming from Strings.isNotEmpty.
            BaseBindingAdapter.visible(this.subtitleView, notEmpty);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // showUpgrade becomes false when the item or its showUpgrade observable is null, and
            // that false is passed here for actionView.
            BaseBindingAdapter.visible(this.actionView, visible);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case reads mItem once and calls the item method for the clicked view. A null item
        // falls to break, and the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean variableItemJavaLangObjectNull = false;
                MineHeaderViewModel item = this.mItem;

                variableItemJavaLangObjectNull = (item != null);
                if (variableItemJavaLangObjectNull) {
                    // Reached from portraitView, whose listener has source id 1.
                    item.onSettingClick(callbackArg_0);
                    return;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean variableItemJavaLangObjectNull = false;
                MineHeaderViewModel item = this.mItem;

                variableItemJavaLangObjectNull = (item != null);
                if (variableItemJavaLangObjectNull) {
                    // Reached from settingsLayout, whose listener has source id 2.
                    item.onUserInfoClick();
                    return;
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean variableItemJavaLangObjectNull = false;
                MineHeaderViewModel item = this.mItem;

                variableItemJavaLangObjectNull = (item != null);
                if (variableItemJavaLangObjectNull) {
                    // Reached from actionView, whose listener has source id 3.
                    item.onImproveInfoClick(callbackArg_0);
                    return;
                }
                break;
            }
        }
    }

    public static ItemMineHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A mismatch, including a missing tag, throws.
        if (!"layout/item_mine_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineHeaderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 replaces all pending bits. On its own it matches every mask, so a full pass
            // follows.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a change is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
