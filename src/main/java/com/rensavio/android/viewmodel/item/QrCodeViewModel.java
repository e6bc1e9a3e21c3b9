/*
 * Profile QR-code card that copies avatar, nickname and QR code from the UserModel singleton into
 * bound fields each time the view attaches.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMyQrCodeBinding;
import com.rensavio.android.model.UserModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

public class QrCodeViewModel extends BaseViewModel<ViewInterface<ItemMyQrCodeBinding>> {
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> qrCodeUrl = new ObservableField<>("");
    public ObservableField<String> invitationCode = new ObservableField<>("");


    private void loadUserInfo() {
        // When no user is logged in nothing is written, so the fields keep their empty defaults or
        // whatever an earlier attach set.
        if (UserModel.getInstance().isLoggedIn()) {
            // Values are read once per attach; later changes in UserModel reach this card only on
            // the next attach.
            this.avatarUrl.set(UserModel.getInstance().getAvatarUrl().getValue());

            // An empty nickname is replaced by the please_edit_name prompt string.
            if (Strings.isEmpty(UserModel.getInstance().getNickname().getValue())) {
                nickname.set(getStrings(R.string.please_edit_name));
            } else {
                nickname.set(UserModel.getInstance().getNickname().getValue());
            }

            // invitationCode is filled with the QR code value too.
            this.qrCodeUrl.set(UserModel.getInstance().getQrCode().getValue());
            this.invitationCode.set(UserModel.getInstance().getQrCode().getValue());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_qr_code;
    }

    @Override
    public void onViewAttached(View view) {
        loadUserInfo();
    }
}
