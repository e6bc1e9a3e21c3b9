/*
 * Adapts a no-argument callback to a stream of user entities. Each item is cast to UserEntity and
 * otherwise ignored, and the callback, if set, runs once per item.
 */
package com.rensavio.android.util;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Action0;
import rx.functions.Action1;

final class UserEntityCallbackAction implements Action1 {
    final Action0 callback;

    UserEntityCallbackAction(Action0 callback) {
        this.callback = callback;
    }

    //region onUserEntity
    public void onUserEntity(UserEntity userEntity) {
        if (callback != null)
            callback.call();
    }
    //endregion

    //region call
    @Override
    public void call(Object o) {
        onUserEntity((UserEntity) o);
    }
    //endregion
}
