/*
 * Handles a loaded user for the mine screen. It checks whether the role changed and saves the user
 * to UserModel. On refresh it re-adds the user section and stops; otherwise it rebuilds the menu
 * only when the role changed.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.UserDTO;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;

import rx.functions.Action1;

class UserLoadAction implements Action1<UserDTO<UserEntity>>{
    final MineViewModel viewModel;
    final boolean refresh;

    UserLoadAction(MineViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    public void onUserLoaded(UserDTO<UserEntity> userDTO) {
        UserEntity item = userDTO.getUser();
        // Evaluated before saveUser replaces the stored user, so the role check runs on the state
        // from before this load.
        boolean roleChanged = viewModel.isRoleChanged(item);
        UserModel.getInstance().saveUser(userDTO.getUser());
        if (refresh) {
            viewModel.addUserSection();
            return;
        }
        if (roleChanged) {
            viewModel.rebuildMenu();
        }
    }

    @Override
    public void call(UserDTO<UserEntity> userDTO) {
        onUserLoaded(userDTO);
    }
}
