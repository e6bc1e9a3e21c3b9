/*
 * Maps a role entity to its numeric id as a Func1, and uses 0 when the role itself is null.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.RoleEntity;

import rx.functions.Func1;

class RoleIdFunc implements Func1<RoleEntity, Integer> {

    final UserModel owner;

    RoleIdFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Integer call(RoleEntity roleEntity) {
        return roleEntity != null ? roleEntity.getId() : 0;
    }
}
