/*
 * Extracts the real name from a user entity for UserModel's derived property, and yields null when
 * there is no user.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class RealNameMapper implements Func1<UserEntity, String> {
    final UserModel owner;

    RealNameMapper(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity user) {
        return user != null ? user.getRealName() : null;
    }
}
