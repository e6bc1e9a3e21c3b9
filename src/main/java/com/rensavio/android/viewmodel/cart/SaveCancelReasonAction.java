/*
 * Rx step that takes a loaded CancelReasonEntity, serializes only its reason with Gson, and stores
 * the JSON string in Config under the key cancel_reason.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.CancelReasonEntity;

import io.galvafen.library.Config;
import io.galvafen.utils.util.gson.Gsons;

import rx.functions.Action1;

class SaveCancelReasonAction implements Action1<CancelReasonEntity>{
    final MineViewModel viewModel;

    SaveCancelReasonAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void saveReason(CancelReasonEntity cancelReasonEntity) {
        Config.putString("cancel_reason", Gsons.toJson(cancelReasonEntity.getReason()));
    }

    @Override
    public void call(CancelReasonEntity cancelReasonEntity) {
        saveReason(cancelReasonEntity);
    }
}
