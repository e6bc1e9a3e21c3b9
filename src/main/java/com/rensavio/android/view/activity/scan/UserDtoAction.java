/*
 * Handles a fetched profile. It posts an empty payload on the "user_role_change" bus channel,
 * stores the user in UserModel, and then has the scanner open shipping-agent selection.
 */
package com.rensavio.android.view.activity.scan;

import com.rensavio.android.dto.UserDTO;
import com.rensavio.android.entity.UserEntity;

import io.galvafen.library.rx.bus.RxBus;

import rx.functions.Action1;

class UserDtoAction implements Action1 {
    final QRScannerActivity activity;

    UserDtoAction(QRScannerActivity activity) {
        this.activity = activity;
    }

    public void handleUser(UserDTO<UserEntity> dto) {
        RxBus.getDefault().send("", "user_role_change");
        com.rensavio.android.model.UserModel.getInstance().saveUser(dto.getUser());
        activity.startSelectShippingAgent();
    }

    @Override
    public void call(Object o) {
        // Unchecked cast: the stream is expected to emit UserDTO<UserEntity>, and any other type
        // fails here.
        handleUser((UserDTO<UserEntity>) o);
    }
}
