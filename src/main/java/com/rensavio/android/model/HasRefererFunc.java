/*
 * Tests whether a user entity carries a referer object, as a Func1 that gives false for a null
 * entity or a null referer.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class HasRefererFunc implements Func1<UserEntity, Boolean> {

    final UserModel owner;

    HasRefererFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UserEntity userEntity) {
        return userEntity != null && (userEntity.getReferer() != null);
    }
}
