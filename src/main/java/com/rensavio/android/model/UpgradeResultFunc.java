/*
 * Maps a user entity to its raw upgrade result string as a Func1; a null entity gives null.
 * UpgradeSucceededFunc reads the same value.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class UpgradeResultFunc implements Func1<UserEntity, String> {

    final UserModel owner;

    UpgradeResultFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity userEntity) {
        return userEntity != null ? userEntity.getUpgradeResult() : null;
    }
}
