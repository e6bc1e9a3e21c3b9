/*
 * Binds an agent row to an AgentViewModel. The view model's user property yields an
 * ObservableField<UserEntity> whose user supplies the avatar URL, name, gender and role name, and
 * its image placeholder ObservableField<Drawable> goes to the avatar loader. Dirty bits are 0x1
 * user field, 0x2 placeholder, 0x4 view model and 0x8 full refresh, and listener slots 0–2 pair
 * with the first three. executeBindings clears the bits, re-reads the chain and updates the views
 * selected by masks 15 and 13. Tapping layoutDetail calls openSelectShippingAgent on the current
 * view model.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.entity.RoleEntity;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.AgentViewModel;

import io.galvafen.library.rx.RxProperty;

@SuppressWarnings("unchecked")
public class ItemMyAgentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view in this layout is bound, so mapBindings needs no id-only entries.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout layoutRoot;

    private final ImageView imgAvatar;

    private final TextView tvGender;

    private final TextView layoutDetail;

    public final TextView tvName;

    public final TextView tvRole;

    // variables
    private AgentViewModel mViewModel;

    // listeners
    private final android.view.View.OnClickListener mCallback12;

    // Dirty flag value
    private long mDirtyFlags = -1L;


    public ItemMyAgentBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots cover the ids 0–2 used with updateRegistration, and mapBindings
        // collects six tagged views.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imgAvatar = (ImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.tvGender = (TextView) bindings[4];
        this.tvGender.setTag(null);
        this.layoutDetail = (TextView) bindings[5];
        this.layoutDetail.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvRole = (TextView) bindings[3];
        this.tvRole.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit; it falls in masks 15, 13 and 8, so everything is read and
            // the listener attached.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.AgentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AgentViewModel ViewModel) {
        // Slot 2 watches the view model; bit 0x4 falls in masks 15 and 13 but not 8, so a new view
        // model refreshes every text and the avatar without re-attaching the listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UserEntity userGet = null;
        java.lang.String userGender = null;
        RoleEntity userRole = null;
        java.lang.String userRealName = null;
        String strMrAgentEntityUserRoleName = null;
        String userAvatarUrl = null;
        android.databinding.ObservableField<Drawable> viewModelImagePlaceHolder = null;
        RxProperty<UserEntity> viewModelUser = null;
        AgentViewModel viewModel = mViewModel;
        boolean userGenderName = false;
        java.lang.String userGenderName1 = null;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;
        android.databinding.ObservableField<UserEntity> viewModelUserGet = null;

        // 15 covers bits 0x1 to 0x8, so the user and placeholder are re-read on any change.
        if ((dirtyFlags & 15) != 0) {


                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                        // read viewModel.imagePlaceHolder
                        viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                    }
                    // Slot 1 follows the placeholder field currently held; with a null view model,
                    // null is passed.
                    updateRegistration(1, viewModelImagePlaceHolder);


                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.getGet();
                    }
                    // Slot 0 follows the ObservableField taken from the user property, so setting
                    // a new UserEntity into it sets bit 0x1.
                    updateRegistration(0, viewModelUserGet);


                    if (viewModelImagePlaceHolder != null) {
                        // read viewModel.imagePlaceHolder.get()
                        viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
                    }
                    // The chain runs view model, then RxProperty, then ObservableField, then
                    // UserEntity; a null at any step leaves userGet null, so name, gender, role
                    // and URL all stay null.
                    if (viewModelUserGet != null) {
                        userGet = viewModelUserGet.get();
                    }

            // 13 is 8 | 4 | 1, so the texts are redone for a user change, a new view model or a
            // full refresh, but not for a placeholder change alone. For example, a placeholder
            // change sets 0x2, 13 & 2 is 0, and only the avatar is reloaded.
            if ((dirtyFlags & 13) != 0) {

                        if (userGet != null) {
                            // read viewModel.user.get().realName
                            userRealName = userGet.getRealName();
                            // read viewModel.user.get().gender
                            userGender = userGet.getGender();
                            // read viewModel.user.get().role
                            userRole = userGet.getRole();
                        }


                        // gender "1" means male
                        userGenderName = "1".equals(userGender);


                        if ((dirtyFlags & 13) != 0) {
                            if (userGenderName) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // A user without a role leaves the role text null.
                        if (userRole != null) {
                            // read viewModel.user.get().role.name
                            strMrAgentEntityUserRoleName = userRole.getName();
                        }


                        // Any gender other than "1", including null when there is no user, falls
                        // to R.string.female.
                        userGenderName1 = userGenderName ? getRoot().getResources().getString(R.string.male) : getRoot().getResources().getString(R.string.female);
            }

                    // The avatar URL is read under mask 15, so a placeholder change still reloads
                    // the avatar with the current URL.
                    if (userGet != null) {
                        // read viewModel.user.get().avatarUrl
                        userAvatarUrl = userGet.getAvatarUrl();
                    }
        }
        // batch finished
        if ((dirtyFlags & 15) != 0) {

            // Mask 15 includes 0x2, so the image is reloaded whenever the placeholder, user, view
            // model or full-refresh bit is set.
            ImageBindingAdapters.loadRoundUrl(this.imgAvatar, userAvatarUrl, viewModelImagePlaceHolderGet);
        }
        if ((dirtyFlags & 13) != 0) {

            TextViewBindingAdapter.setText(this.tvGender, userGenderName1);
            TextViewBindingAdapter.setText(this.tvName, userRealName);
            TextViewBindingAdapter.setText(this.tvRole, strMrAgentEntityUserRoleName);
        }
        if ((dirtyFlags & 8) != 0) {

            // Attached only on a full refresh; the click handler reads mViewModel when tapped.
            this.layoutDetail.setOnClickListener(mCallback12);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; for each, only fieldId 0 sets the bit and
        // returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ObservableField<UserEntity>) object, fieldId);
            case 1 :
                return onChangeAvatarPlaceholder((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModel((AgentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ObservableField<UserEntity> User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatarPlaceholder(ObservableField<Drawable> AvatarPlaceholder, int fieldId) {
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
    private boolean onChangeViewModel(AgentViewModel ViewModel, int fieldId) {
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AgentViewModel viewModel = mViewModel;



        // With one listener, sourceId and the tapped view are not consulted; without a view model
        // the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openSelectShippingAgent();
        }
    }

    public static ItemMyAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the item_my_agent_0 layout tag on the root; any other tag throws a
        // RuntimeException.
        if (!"layout/item_my_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAgentBinding(bindingComponent, view);
    }
}
