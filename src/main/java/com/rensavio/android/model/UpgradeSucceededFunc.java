/*
 * Reports whether the user's upgrade result matches "1" by Strings.isEquals, as a Func1. Any other
 * value gives false, and so does a null entity.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class UpgradeSucceededFunc implements Func1<UserEntity, Boolean> {

    final UserModel owner;

    UpgradeSucceededFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UserEntity entity) {
        return entity != null && Strings.isEquals(entity.getUpgradeResult(), "1");
    }
}
