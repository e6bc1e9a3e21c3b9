/*
 * Extracts the role object from a user entity as a Func1. A null user gives null, which RoleIdFunc
 * in turn maps to 0.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.RoleEntity;
import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class RoleFunc implements Func1<UserEntity, RoleEntity> {

    final UserModel owner;

    RoleFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public RoleEntity call(UserEntity userEntity) {
        return userEntity != null ? userEntity.getRole() : null;
    }
}
