/*
 * Reports whether a pay password is set, as a Func1. The flag counts as set only when
 * Strings.isEquals matches it to "1", and a null entity gives false.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class PayPasswordSetFunc implements Func1<UserEntity, Boolean> {

    final UserModel owner;

    PayPasswordSetFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UserEntity entity) {
        return entity != null && Strings.isEquals(entity.getHasPayPassword(), "1");
    }
}
