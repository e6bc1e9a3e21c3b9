/*
 * Maps a user entity to its user name for use as an RxJava Func1; a null entity gives null instead
 * of throwing.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class UserNameFunc implements Func1<UserEntity, String> {

    final UserModel owner;

    UserNameFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity userEntity) {
        return userEntity != null ? userEntity.getUserName() : null;
    }
}
