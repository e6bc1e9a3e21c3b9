/*
 * Adapts a profile emission into a plain action: the fetched user is ignored, and the action, when
 * non-null, runs for each profile received, as checkToken uses it after a successful fetch.
 */
package com.rensavio.android.util;

import com.rensavio.android.dto.UserDTO;
import com.rensavio.android.entity.UserEntity;

import rx.functions.Action0;
import rx.functions.Action1;

final class TokenCheckAction implements Action1<UserDTO<UserEntity>> {
    final Action0 action;

    TokenCheckAction(Action0 action) {
        this.action = action;
    }

    public void onUserLoaded(UserDTO<UserEntity> userDTO) {
        if (action != null) {
            action.call();
        }
    }

    @Override
    public void call(UserDTO<UserEntity> userDTO) {
        onUserLoaded(userDTO);
    }
}
