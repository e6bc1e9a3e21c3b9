/*
 * Maps a user entity to its avatar URL as an RxJava Func1, so callers get a string to bind.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class AvatarUrlFunc implements Func1<UserEntity, String> {

    final UserModel owner;

    AvatarUrlFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity userEntity) {
        // A null entity, or a URL that Strings.isEmpty reports as empty, both give the empty
        // string; otherwise the URL is returned as is.
        return userEntity != null ?
                (Strings.isEmpty(userEntity.getAvatarUrl())
                        ? ""
                        : userEntity.getAvatarUrl())
                : "";
    }
}
