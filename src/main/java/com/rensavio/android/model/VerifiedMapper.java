/*
 * Maps a user entity to whether its verification flag equals "1". A missing user, or any other
 * flag value, maps to false.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class VerifiedMapper implements Func1<UserEntity, Boolean> {
    final UserModel owner;

    VerifiedMapper(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UserEntity user) {
        return user != null && Strings.isEquals(user.getIsVerify(), "1");
    }
}
