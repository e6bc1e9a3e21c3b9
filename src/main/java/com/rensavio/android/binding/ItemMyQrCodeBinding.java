/*
 * Binds one QR code list item to a QrCodeViewModel. The nickname and invitationCode fields fill
 * two text views, avatarUrl is loaded as a round image and qrCodeUrl goes into the category icon,
 * each image with a default drawable. Each observed value owns one bit in dirtyFlags: change
 * callbacks set bits, and executeBindings consumes them, rereading and rewriting only the views
 * whose masks overlap the snapshot. The view model is observed at slot 3 and its four fields at
 * slots 0, 1, 2 and 4, registered during executeBindings. There are no listeners; data flows only
 * from the view model to the views.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class ItemMyQrCodeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all five views are found by their layout tags, which the constructor
        // clears.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ImageView avatarView;
    private final android.widget.ImageView categoryIcon;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView subtitleView;
    // variables
    private com.rensavio.android.viewmodel.item.QrCodeViewModel viewModel;
    /**
     * Bits: 0x1 nickname, 0x2 avatar URL, 0x4 subtitle, 0x8 view model, 0x10 icon URL, 0x20 full
     * rebind. The initial -1 is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemMyQrCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 observation slots, local ids 0 to 4, and 5 mapped views.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[4];
        this.categoryIcon.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone overlaps every mask in executeBindings, so all four views
                // are refreshed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 2 is the only one accepted; other ids return false, and a value of the
            // wrong type throws ClassCastException.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.QrCodeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.QrCodeViewModel viewModel) {
        // Moves slot 3 to the new view model so that its whole-object change notifications set bit
        // 0x8.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unrecognized slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvatarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.QrCodeViewModel) object, fieldId);
            case 4 :
                return onChangeIconUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only field id 0, a change of the whole value, marks a bit; any other field id returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatarUrl(android.databinding.ObservableField<java.lang.String> AvatarUrl, int fieldId) {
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
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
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
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.QrCodeViewModel ViewModel, int fieldId) {
        // Per-property notifications from the view model carry other field ids and are ignored;
        // only a whole-object change rereads all fields.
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
    private boolean onChangeIconUrl(android.databinding.ObservableField<java.lang.String> IconUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> nickname = null;
        java.lang.String nicknameGet = null;
        com.rensavio.android.viewmodel.item.QrCodeViewModel viewModel = this.viewModel;
        java.lang.String avatarUrlGet = null;
        java.lang.String subtitleGet = null;
        java.lang.String iconUrlGet = null;

        // Example: an avatar URL change sets 0x2; 0x2 & 0x2a is nonzero while 0x2 & 0x29, 0x2c and
        // 0x38 are zero, so only the avatar image is reloaded.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickname
                            nickname = viewModel.nickname;
                        }
                        // Registering even a null field drops the observer on the previous view
                        // model's nickname.
                        updateRegistration(0, nickname);


                        if (nickname != null) {
                            // read viewModel.nickname.get()
                            nicknameGet = nickname.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        android.databinding.ObservableField<java.lang.String> avatarUrl = null;

                        if (viewModel != null) {
                            // read viewModel.avatarUrl
                            avatarUrl = viewModel.avatarUrl;
                        }
                        updateRegistration(1, avatarUrl);

                        if (avatarUrl != null) {
                            // read viewModel.avatarUrl.get()
                            avatarUrlGet = avatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        android.databinding.ObservableField<java.lang.String> subtitle = null;

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            subtitle = viewModel.invitationCode;
                        }
                        // The subtitle slot observes invitationCode, so changes to it arrive
                        // through onChangeSubtitle as bit 0x4.
                        updateRegistration(2, subtitle);

                        if (subtitle != null) {
                            // read viewModel.subtitle.get()
                            subtitleGet = subtitle.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        android.databinding.ObservableField<java.lang.String> iconUrl = null;

                        if (viewModel != null) {
                            // read viewModel.iconUrl
                            iconUrl = viewModel.qrCodeUrl;
                        }
                        // Slot 4 watches qrCodeUrl, and its changes set bit 0x10 through
                        // onChangeIconUrl.
                        updateRegistration(4, iconUrl);

                        if (iconUrl != null) {
                            // read viewModel.iconUrl.get()
                            iconUrlGet = iconUrl.get();
                        }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The default portrait drawable is looked up on every pass that touches the avatar and
            // is passed to loadRoundUrl together with the URL, which may be null.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadRoundUrl(this.avatarView, avatarUrlGet, getDrawableFromResource(getRoot(), R.drawable.ic_head_portrait_default));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nicknameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The icon gets the classification drawable as its placeholder, resolved each time bit
            // 0x10, 0x8 or 0x20 is set.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.categoryIcon, iconUrlGet, getDrawableFromResource(getRoot(), R.drawable.ic_classification_default));
        }
    }
    public static com.rensavio.android.binding.ItemMyQrCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views whose tag differs from the item_my_qr_code layout tag, untagged ones included, are
        // rejected with a RuntimeException.
        if (!"layout/item_my_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rensavio.android.binding.ItemMyQrCodeBinding(bindingComponent, view);
    }
}
