/*
 * Maps a user entity to its agent id for use as an RxJava Func1; a null entity gives a null result
 * instead of throwing.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Func1;

class AgentIdFunc implements Func1<UserEntity, String> {

    final UserModel owner;

    AgentIdFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public String call(UserEntity userEntity) {
        return userEntity != null ? userEntity.getAgentId() : null;
    }
}
