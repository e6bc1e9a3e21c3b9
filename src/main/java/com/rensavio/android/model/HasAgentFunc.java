/*
 * Tests whether a user entity has an agent, as an RxJava Func1 that returns a Boolean.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class HasAgentFunc implements Func1<UserEntity, Boolean> {

    final UserModel owner;

    HasAgentFunc(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UserEntity userEntity) {
        // A null entity, an agent id that Strings reports as empty, or an id equal to "0" all
        // count as no agent.
        return userEntity != null &&
                Strings.isNotEmpty(userEntity.getAgentId()) &&
                !Strings.isEquals(userEntity.getAgentId(), "0");
    }
}
