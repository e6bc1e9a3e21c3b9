/*
 * Header of the "mine" screen, showing avatar, nickname, role name and an upgrade status line
 * taken from UserModel. On view attach it binds a MessageButtonViewModel into the header's message
 * layout and fills the fields once from the current user. It then observes the upgrade result and
 * later user changes, with both subscriptions bound to this view model's lifecycle. The click
 * handlers start the settings, user info and improve-info screens.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMineHeaderBinding;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.UserUtils;
import com.rensavio.android.view.activity.mine.ImproveUserInfoActivity;
import com.rensavio.android.view.activity.mine.SettingActivity;
import com.rensavio.android.view.activity.mine.UserInfoActivity;
import com.rensavio.android.viewmodel.reuse.MessageButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineHeaderViewModel extends BaseViewModel<ViewInterface<ItemMineHeaderBinding>> {

    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> roleName = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> upgradeText = new ObservableField<>("");
    public ObservableBoolean showUpgrade = new ObservableBoolean(false);

    /**
     * "0" maps to the rejected text, "1" to verifying and "2" to upgrade agent; any other string
     * returns -1. A null status would throw from the switch, so UpgradeStatusAction calls this
     * only for non-empty values.
     */
    int mapStatusToRes(String verified) {
        int resId = -1;
        switch (verified) {
            case "0":
                resId = R.string.upgrade_rejected;
                break;
            case "1":
                resId = R.string.verifying;
                break;
            case "2":
                resId = R.string.upgrade_agent;
                break;
        }
        return resId;
    }

    private void observeUpgrade() {
        UserModel.getInstance().getUpgradeResult().asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<String>bindViewModel(this))
                .subscribe(new UpgradeStatusAction(this), RxActions.printThrowable("_observeShowUpgrade"));
    }

    private void observeUserInfo() {
        UserModel.getInstance().getUserSubject().asObservable()
                .skip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<UserEntity>bindViewModel(this))
                .subscribe(new UserInfoAction(this));
    }

    final void refreshNickname() {
        // An empty nickname shows the please-edit-name prompt instead.
        if (Strings.isEmpty(UserModel.getInstance().getNickname().getValue()))
            nickname.set(getStrings(R.string.please_edit_name));
        else
            nickname.set(UserModel.getInstance().getNickname().getValue());
    }

    public void refreshUserInfo() {

        avatarUrl.set(UserModel.getInstance().getAvatarUrl().getValue());
        refreshNickname();

        // The role name is set only when a role exists and the user is not role one; otherwise
        // roleName keeps its previous value.
        if (UserModel.getInstance().getRole() != null && !UserUtils.isRoleOne()) {
            roleName.set(UserModel.getInstance().getRole().getName());
        }
    }

    public void onSettingClick(View view) {
        view.getContext().startActivity(SettingActivity.createIntent(this.getContext()));
    }

    public void onUserInfoClick() {
        this.getContext().startActivity(UserInfoActivity.createIntent(this.getContext()));
    }

    /**
     * Uses this view model's context; the view argument is not read.
     */
    public void onImproveInfoClick(View view) {
        this.getContext().startActivity(ImproveUserInfoActivity.newIntent(this.getContext()));
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_mine_header;
    }


    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    @Override
    public void onViewAttached(View view) {
        ViewModelHelper.bind(getView().getBinding().messageLayout, this, new MessageButtonViewModel());
        // Fields are filled before observing, which is why observeUserInfo can skip the subject's
        // first value.
        refreshUserInfo();
        observeUpgrade();
        observeUserInfo();
    }

}
