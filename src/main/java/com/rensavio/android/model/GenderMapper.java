/*
 * Extracts the gender from a user entity for UserModel's derived property, and yields "2" rather
 * than null when there is no user.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class GenderMapper implements Func1<UserEntity, String> {
    final UserModel owner;

    GenderMapper(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity user) {
        return user != null ? user.getGender() : "2";
    }
}
