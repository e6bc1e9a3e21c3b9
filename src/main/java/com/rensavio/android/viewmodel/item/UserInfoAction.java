/*
 * Applies each user change after the first to the mine header fields.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.util.UserUtils;

import rx.functions.Action1;

class UserInfoAction implements Action1<UserEntity> {
    final MineHeaderViewModel owner;

    UserInfoAction(MineHeaderViewModel owner) {
        this.owner = owner;
    }

    public void onUserInfoChanged(UserEntity userInfo) {
        // A null user clears the role and avatar but leaves the nickname as it is. Otherwise the
        // nickname is re-read from UserModel rather than this entity, the role name is set only
        // for a user who has a role and is not role one, and the avatar comes from the entity.
        if (userInfo != null) {
            owner.refreshNickname();
            if (userInfo.getRole() != null && !UserUtils.isRoleOne()) {
                owner.roleName.set(userInfo.getRole().getName());
            }
            owner.avatarUrl.set(userInfo.getAvatarUrl());
        } else {
            owner.roleName.set("");
            owner.avatarUrl.set("");
        }
    }

    @Override
    public void call(UserEntity userInfo) {
        onUserInfoChanged(userInfo);
    }
}
