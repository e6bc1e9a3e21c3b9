/*
 * Persists each user entity it receives under the "config_user" key that UserModel reads at
 * startup, after logging the entity. The entity must be non-null because its toString is called
 * first.
 */
package com.rensavio.android.model;

import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.util.preferences.RxPreferencesHolder;

import rx.functions.Action1;

class UserSaver implements Action1<UserEntity> {
    final UserModel owner;

    UserSaver(UserModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(UserEntity user) {
        save(user);
    }

    public void save(UserEntity user) {
        owner.logger.i("update user:%s", user.toString());
        RxPreferencesHolder.getRxPreferences().getObject("config_user", owner.serializer).set(user);
    }
}
