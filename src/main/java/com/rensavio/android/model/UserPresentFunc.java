/*
 * Reports whether a user entity exists, as a Boolean Func1: true for any non-null entity and false
 * for null.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class UserPresentFunc implements Func1<UserEntity, Boolean> {

    final UserModel owner;

    UserPresentFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UserEntity userEntity) {
        return userEntity != null;
    }
}
