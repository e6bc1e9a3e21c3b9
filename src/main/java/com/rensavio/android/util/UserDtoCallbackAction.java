/*
 * Unwraps the user from the server's update response, copies the locally held role and referer
 * onto it, and passes it to the optional callback.
 */
package com.rensavio.android.util;

import com.rensavio.android.dto.UserDTO;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;

import rx.functions.Action1;

final class UserDtoCallbackAction implements Action1 {
    final Action1 callback;

    UserDtoCallbackAction(Action1 callback) {
        this.callback = callback;
    }

    //region onUserDto
    public void onUserDto(UserDTO<UserEntity> dto) {
        UserEntity userEntity = dto.getUser();
        // These two fields overwrite whatever the response carried. UserModel must have a current
        // user, and dto.getUser() must not be null.
        userEntity.setRole(UserModel.getInstance().getRole());
        userEntity.setReferer(UserModel.getInstance().getUser().getReferer());
        if (callback != null)
            callback.call(userEntity);
    }
    //endregion

    //region call
    @Override
    public void call(Object o) {
        // The incoming object must be a UserDTO, or the cast throws ClassCastException.
        onUserDto((UserDTO<UserEntity>) o);
    }
    //endregion
}
