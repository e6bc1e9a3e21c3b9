/*
 * Maps a user entity to its referer's user name. If either the entity or its referer is null, the
 * result is the empty string rather than null.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class RefererNameFunc implements Func1<UserEntity, String> {

    final UserModel owner;

    RefererNameFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity userEntity) {
        return userEntity != null && userEntity.getReferer() != null ? userEntity.getReferer().getUserName() : "";
    }
}
